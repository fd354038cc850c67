package app.ui;

/**
 * An element shown in a pane that can be highlighted and locked as a whole
 * (DiagramEditorAdapter).
 */
public interface MarkableElement {

    /**
     * Called with true to highlight the whole element, false to take the highlight off.
     */
    void setHighlighted(boolean value);

    void setLocked(boolean value);
}
