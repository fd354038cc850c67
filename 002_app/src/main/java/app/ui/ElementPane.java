package app.ui;

/**
 * A pane that shows a set of elements and a line of status text under them
 * (DiagramEditorAdapter).
 */
public interface ElementPane {

    /** The elements the pane shows; null when it shows none. */
    Object[] getElements();

    /**
     * Sets the line of text shown under the elements.
     */
    void setStatusText(String text);
}
