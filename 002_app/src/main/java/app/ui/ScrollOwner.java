package app.ui;

/**
 * A component that owns a scrolled view (a list, a tree or a pane) and the items shown in it.
 */
public interface ScrollOwner {
}
