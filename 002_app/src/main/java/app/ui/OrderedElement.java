package app.ui;

/**
 * An element that has a place in the order of an OrderedView (its OrderIndex).
 */
public interface OrderedElement {
}
