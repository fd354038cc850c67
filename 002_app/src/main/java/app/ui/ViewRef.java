package app.ui;

/**
 * A reference to the view that shows an element.
 */
public interface ViewRef {
}
