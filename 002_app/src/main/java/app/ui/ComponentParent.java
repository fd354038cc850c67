package app.ui;

/**
 * What holds the parts of a component (ComponentBase): a part knows the parent it was made in.
 */
public interface ComponentParent {
}
