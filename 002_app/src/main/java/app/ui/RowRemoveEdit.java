package app.ui;

/**
 * The undo step of a row taken out of a flow-of-events editor (DescriptionPane.removeRow): undo
 * puts it back at its place, redo takes it out again.
 */
class RowRemoveEdit extends RowInsertEdit {

    private static final long serialVersionUID = 1L;

    RowRemoveEdit(DescriptionPane pane, DataNode parent, DataNode row, int index, String name) {
        super(pane, parent, row, index, name);
    }

    /**
     * Removal is the inverse of insertion, so undo reuses the insert's redo and redo its undo.
     */
    void undoChange() {
        super.redoChange();
    }

    void redoChange() {
        super.undoChange();
    }
}
