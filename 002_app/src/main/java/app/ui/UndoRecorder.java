package app.ui;

/**
 * Records a value before it changes, so that undo puts it back: the program's ChangeRecorder, as
 * the text sync uses it (ModelTextSync).
 */
public class UndoRecorder {

    private static final UndoRecorder INSTANCE = new UndoRecorder();

    public static UndoRecorder getInstance() {
        return INSTANCE;
    }

    /** True when a change made now would be recorded. */
    public boolean isRecording() {
        return ChangeRecorder.current().isRecording();
    }

    /** True while recording is held off (an edit is being undone or redone). */
    public boolean isPaused() {
        return ChangeRecorder.current().isSuspended();
    }

    /** Records the property's current value; a null property records nothing. */
    public void recordEmptyPart(ModelProperty property) {
        if (property != null) {
            ChangeRecorder.current().recordProperty(property);
        }
    }

    /** Records the value the handle's property has now. */
    public void recordEmptyPart(PropertyHandle handle) {
        // The handle must not be null: its value is read at once.
        ChangeRecorder.current().record(new HandleEdit(handle));
    }

    private static final class HandleEdit extends ChangeRecorder.SwapEdit {
        private static final long serialVersionUID = 1L;
        private final PropertyHandle handle;

        HandleEdit(PropertyHandle handle) {
            this.handle = handle;
            // The value is saved as the edit is made, so it must be made before the caller changes
            // the value.
            save();
        }

        /**
         * Read to save the value before the change.
         */
        protected Object current() {
            return handle.getValue();
        }

        /**
         * Writes a saved value back on undo or redo.
         */
        protected void restore(Object value) {
            handle.setValue(value);
        }
    }
}
