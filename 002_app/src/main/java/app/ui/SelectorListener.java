package app.ui;

/**
 * Told by an element selector when the element selected in it changes.
 */
public interface SelectorListener {

    /**
     * The argument lets one listener serve several selectors.
     */
    void selectionChanged(ElementSelector selector);
}
