package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/** A change of the sort columns of a table's view: undo puts the old sort column ids back. */
public class SortKeysEdit extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;

    private final ModelContext4 session;
    private final String[] oldKeys;
    private final String[] newKeys;

    /**
     * significant, oldValue and newValue are not stored; only the two key arrays are.
     */
    public SortKeysEdit(ModelContext4 session, boolean significant, Object oldValue, Object newValue,
            String[] oldKeys, String[] newKeys) {
        this.session = session;
        this.oldKeys = oldKeys;
        this.newKeys = newKeys;
    }

    @Override
    public void undo() {
        // super.undo() runs first: it throws when the edit cannot be undone, and the keys are then
        // left unchanged.
        super.undo();
        apply(oldKeys);
    }

    @Override
    public void redo() {
        super.redo();
        apply(newKeys);
    }

    private void apply(String[] keys) {
        // A view that does not sort leaves the edit without effect.
        if (session.getView() instanceof SortableElement) {
            ((SortableElement) session.getView()).setSortColumnIds(keys);
        }
    }
}
