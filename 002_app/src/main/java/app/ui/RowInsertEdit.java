package app.ui;

/**
 * The undo step of a row put into a flow-of-events editor (DescriptionPane.insertRow): undo takes
 * it out again, redo puts it back at its place.
 */
class RowInsertEdit extends UndoAction {

    private static final long serialVersionUID = 1L;

    /**
     * Package-visible so RowRemoveEdit reuses them with undo and redo swapped.
     */
    final DataNode parent;
    final DataNode row;
    final int index;
    private final String name;

    RowInsertEdit(DescriptionPane pane, DataNode parent, DataNode row, int index, String name) {
        super(pane);
        this.parent = parent;
        this.row = row;
        this.index = index;
        this.name = name;
    }

    public String getPresentationName() {
        return Localizer.getInstance().localize(name);
    }

    void undoChange() {
        pane.removeRow(row);
    }

    void redoChange() {
        // Parent and index are kept at construction because after undo the row is out of its tree.
        pane.insertRow(parent, row, index);
    }
}
