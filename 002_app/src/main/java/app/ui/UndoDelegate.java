package app.ui;

/** Takes the element an undo or redo of an event property brings back (UndoEventHandler). */
public interface UndoDelegate {

    /**
     * Gets the element the undo or redo brought back.
     */
    void processValue(Object element);
}
