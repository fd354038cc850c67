package app.ui;

import javax.swing.undo.UndoableEdit;

/** The model's undo history (the change recorder) as an element table records its changes in it. */
public class UndoController {

    private static final UndoController INSTANCE = new UndoController();

    public static UndoController getInstance() {
        return INSTANCE;
    }

    private ChangeRecorder recorder() {
        return ChangeRecorder.current();
    }

    /** True when a change made now would be recorded. */
    public boolean isEnabled() {
        return recorder().isRecording();
    }

    public boolean isSuspended() {
        return recorder().isSuspended();
    }

    public void recordEdit(UndoableEdit edit) {
        recorder().record(edit);
    }

    /** At the end of a change its gathered edit is recorded; the begin only opens it. */
    public void fireEditEvent(BeginEditEvent event) {
        // Begin events and ends without an edit record nothing.
        if (!event.isBegin() && event.getEdit() != null) {
            // The edit is closed before it goes into the history.
            event.getEdit().end();
            recordEdit(event.getEdit());
        }
    }
}
