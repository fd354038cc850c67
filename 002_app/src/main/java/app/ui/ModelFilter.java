package app.ui;

/**
 * A filtered view of a model, made for a user view.
 */
public interface ModelFilter {
}
