package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoableEdit;

/**
 * The undo history of the model. Changes are recorded as undoable edits; while a CompoundEdit is
 * open (between its begin and end) they go into it and it becomes one undo step when it ends.
 * Nothing is recorded while an edit is being undone or redone.
 */
public class ChangeRecorder extends UndoManager {

    private static final long serialVersionUID = 1L;
    /**
     * One recorder for the whole program: current, getInstance and getCurrent all return it.
     */
    private static final ChangeRecorder CURRENT = new ChangeRecorder();

    private final List<CompoundEdit> open = new ArrayList<CompoundEdit>();
    private boolean undoing;
    /** Where a compare of a shape with its stored node records its changes (addChange); null for the undo history. */
    private final ChangeList changeList;

    public ChangeRecorder() {
        this(null);
    }

    /** A recorder of the changes a compare of a shape finds (ActivityNode.saveOption), into the list. */
    public ChangeRecorder(ChangeList changeList) {
        // A recorder built with a list still has its own undo history; only addChange uses the
        // list.
        this.changeList = changeList;
    }

    /** Ties a property change a compare found to the session's change list (RequirementDiagramBase.saveModel). */
    public ChangeRecorder(PropertyChange change, ChangeSession session) {
        // The change itself is not kept; only the session's list is used, and a null session gives
        // no list.
        this(session == null ? null : session.getChangeList());
    }

    /** The list the changes of a compare go into; null for the undo history. */
    public ChangeList getChangeList() {
        return changeList;
    }

    /** Adds a change a compare found to the list; the undo history keeps none. */
    public void addChange(ChangeEntry change) {
        if (changeList != null) {
            changeList.add(change);
        }
    }

    /** The recorder of the running program. */
    public static ChangeRecorder current() {
        return CURRENT;
    }

    public static ChangeRecorder getInstance() {
        return CURRENT;
    }

    public static ChangeRecorder getCurrent() {
        return CURRENT;
    }

    /** The rows of a flow-of-events editor last copied or cut, and the pane they were taken from. */
    private static ClipboardSelection rowClipboard;

    private static DescriptionPane rowClipboardPane;

    /** Keeps the copy of rows as the rows' clipboard; null empties it. */
    public static void record(ClipboardSelection selection, DescriptionPane pane) {
        rowClipboard = selection;
        // The pane is dropped together with the selection, so an empty clipboard never points at
        // an old pane.
        rowClipboardPane = selection == null ? null : pane;
    }

    /** The rows' clipboard; null where nothing was copied. */
    public static ClipboardSelection getClipboardSelection() {
        return rowClipboard;
    }

    /** The pane the rows of the clipboard were taken from. */
    public static DescriptionPane getClipboardPane() {
        return rowClipboardPane;
    }

    /** True when a change made now would be recorded. */
    public boolean isRecording() {
        return !undoing;
    }

    /** True while an edit is being undone or redone. */
    public boolean isUndoing() {
        return undoing;
    }

    /** True when a change made now would be recorded (isRecording). */
    public boolean isActive() {
        return isRecording();
    }

    /** True while an edit is being undone or redone (isUndoing). */
    public boolean isBusy() {
        return isUndoing();
    }

    /** True while recording is held off, as it is while an edit is being undone or redone. */
    public boolean isSuspended() {
        // The same flag as isUndoing: recording is held off only during an undo or redo.
        return undoing;
    }

    /** The number of changes recorded, undone and redone so far (ProjectHistory). */
    private int changeCount;

    public int getChangeCount() {
        return changeCount;
    }

    /** Records the edit: into the innermost open compound edit, else as an undo step of its own. */
    public void record(UndoableEdit edit) {
        // Nothing is recorded during an undo or redo, so the changes they replay are not recorded
        // again and do not raise changeCount.
        if (!isRecording()) {
            return;
        }
        // Counted whether the edit goes into a compound edit or becomes an undo step of its own.
        changeCount++;
        if (!open.isEmpty()) {
            // The innermost edit is the one begun last, since begin appends to the list.
            open.get(open.size() - 1).addEdit(edit);
        } else {
            addEdit(edit);
            // A step ended: the main window's commands follow it.
            if (ProjectFrame.getInstance() != null) {
                ProjectFrame.getInstance().updateActions();
            }
        }
    }

    /**
     * Records where the shape or connector of the component is now, so that undo puts it back
     * after the caller has moved or resized it.
     */
    public void record(Element2 component) {
        // Takes the bounds as they are now, so it must be called before the move or resize.
        record(component.getDiagramElement().createBoundsEdit());
    }

    /** Records the batch of created, removed and renamed elements as one undoable step. */
    public void recordBatch(ChangeBatch batch) {
        record(batch);
    }

    /**
     * Records the current value of the property, so that undo puts it back after the caller has
     * changed it.
     */
    public void recordProperty(ModelProperty property) {
        // PropertyEdit takes the value when it is built, so this must be called before the
        // property changes.
        record(new PropertyEdit(property));
    }

    void begin(CompoundEdit edit) {
        open.add(edit);
    }

    /** Closes the compound edit and records it, unless it is to be dropped when empty. */
    void end(CompoundEdit edit) {
        // Removed wherever it sits in the list, so edits need not end in the reverse order of
        // their begin.
        open.remove(edit);
        // One that recorded nothing inside another (the id managers' batches) adds nothing to it.
        if (!open.isEmpty() && edit.isEmpty()) {
            return;
        }
        // Recorded when empty edits are kept or when the edit is significant. If an outer edit is
        // still open, record puts it into that one.
        if (!edit.isSkipIfEmpty() || edit.isSignificant()) {
            record(edit);
        }
    }

    @Override
    public synchronized void undo() {
        // Set before the edit is undone, so the changes the undo makes are not recorded; finally
        // clears the flag even when the undo throws.
        undoing = true;
        try {
            super.undo();
            // Counted only when the undo did not throw.
            changeCount++;
        } finally {
            undoing = false;
        }
    }

    @Override
    public synchronized void redo() {
        undoing = true;
        try {
            super.redo();
            changeCount++;
        } finally {
            undoing = false;
        }
    }

    /**
     * An edit that puts back the value taken by save(), and forward again on redo, by swapping it
     * with the current one.
     */
    abstract static class SwapEdit extends AbstractUndoableEdit {
        private static final long serialVersionUID = 1L;
        private Object value;

        /** Takes the value that undo puts back; called once the subclass's fields are set. */
        protected final void save() {
            // current() reads the subclass's fields, so this must run after they are set;
            // PropertyEdit calls it last in its constructor.
            value = current();
        }

        protected abstract Object current();

        protected abstract void restore(Object value);

        private void swap() {
            // The current value is taken before restoring, so one swap serves both directions:
            // undo puts back the saved value and keeps the newer one for redo.
            Object current = current();
            restore(value);
            value = current;
        }

        @Override
        public void undo() {
            super.undo();
            swap();
        }

        @Override
        public void redo() {
            super.redo();
            swap();
        }
    }

    /** Puts a property back to the value it had when recorded, and forward again on redo. */
    private static final class PropertyEdit extends SwapEdit {
        private static final long serialVersionUID = 1L;
        private final ModelProperty property;

        PropertyEdit(ModelProperty property) {
            this.property = property;
            save();
        }

        @Override
        protected Object current() {
            return property.getRawValue();
        }

        @Override
        protected void restore(Object value) {
            property.setValue(value);
        }

        @Override
        public String getPresentationName() {
            return property.getDisplayName();
        }
    }

    /**
     * Records the current value of the element's property, so that undo puts it back after the
     * caller has changed it; nothing where the element has no property of that name.
     */
    public void recordPropertyChange(ModelElement2 element, String key) {
        ModelProperty property = element.getModelPropertyByName(key);
        // An element with no property of that key records nothing, and nothing reports it.
        if (property != null) {
            recordProperty(property);
        }
    }

    /** The names of the steps that undo would take back, the next one first. */
    public synchronized List<String> getUndoNames() {
        List<String> names = new ArrayList<String>();
        UndoableEdit next = editToBeUndone();
        // Walks back from the next edit to undo down to the oldest, skipping edits that are not
        // significant; with nothing to undo the list is empty.
        for (int i = next == null ? -1 : edits.indexOf(next); i >= 0; i--) {
            UndoableEdit edit = edits.get(i);
            if (edit.isSignificant()) {
                names.add(edit.getPresentationName());
            }
        }
        return names;
    }

    /**
     * Records the element's property (of the type given: boolean, int or text) before it changes,
     * so undo puts the value back; other owners have no recorded properties.
     */
    public void recordPropertyChange(Object element, String key, Class type) {
        // An owner that is not a ModelElement2 records nothing.
        if (element instanceof ModelElement2) {
            record(new PropertyChange((ModelElement2) element, key, type));
        }
    }

    /** How many compound edits are open, one inside the other (EditSession.getLevel). */
    public int getOpenEditCount() {
        // The nesting depth: each begin adds one and each end takes one away.
        return open.size();
    }
}
