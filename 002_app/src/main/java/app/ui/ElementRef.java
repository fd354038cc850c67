package app.ui;

/**
 * A reference to an element that a binding or a list holds.
 */
public interface ElementRef {
}
