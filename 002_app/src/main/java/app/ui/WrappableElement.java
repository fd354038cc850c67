package app.ui;

/**
 * An element that can be wrapped (ModelElementAdapters.wrapElement).
 */
public interface WrappableElement {
}
