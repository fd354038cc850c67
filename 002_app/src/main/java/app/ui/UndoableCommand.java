package app.ui;

/** A change of the model that can be taken back (undo) and made again (redo), such as ChildCommand. */
interface UndoableCommand {

    /**
     * Takes the change back; redo makes it again.
     */
    void undo();

    void redo();
}
