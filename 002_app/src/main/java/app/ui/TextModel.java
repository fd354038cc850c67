package app.ui;

/**
 * The text a model text field shows.
 */
public interface TextModel {

    String getText();
}
