package app.ui;

/**
 * One change of a diagram element, handed to an ElementChangeHandler.
 */
public interface ElementChange {
}
