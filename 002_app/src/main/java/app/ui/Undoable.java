package app.ui;

/**
 * A step of the flow-of-events editor's undo history (PasteUndoable): undone and redone, and whether
 * it takes a following step into itself (absorb) or joins it (merge).
 */
interface Undoable {

    void undo();

    void redo();

    /**
     * True where this step takes the following step into itself.
     */
    boolean canAbsorb(Undoable undoable);

    boolean canMerge(Undoable undoable);
}
