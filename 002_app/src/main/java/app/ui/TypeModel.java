package app.ui;

/**
 * A type of a data model (a post copy has nothing of it to map).
 */
public interface TypeModel {
}
