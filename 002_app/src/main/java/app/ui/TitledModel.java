package app.ui;

/**
 * A model with a title; a resource is stored under the title.
 */
public interface TitledModel {

    String getTitle();
}
