package app.ui;

import javax.swing.undo.UndoableEdit;

/**
 * The undo steps of an operation on shapes, as the program's ChangeRecorder records them: the step
 * taken before the operation and the one taken after it. It replays while the recorder undoes or
 * redoes.
 */
public class OperationManager {

    private final ChangeRecorder recorder;

    private OperationManager(ChangeRecorder recorder) {
        this.recorder = recorder;
    }

    /** The manager of the running program's recorder, or null where there is none. */
    public static OperationManager getInstance() {
        ChangeRecorder recorder = ChangeRecorder.current();
        // A new manager on each call, wrapping the current recorder, so callers must check for
        // null.
        return recorder == null ? null : new OperationManager(recorder);
    }

    public boolean isRecording() {
        return recorder.isRecording();
    }

    public boolean isReplaying() {
        return recorder.isUndoing();
    }

    public void addBeforeAction(UndoableEdit edit) {
        // Before and after steps reach the recorder the same way; only the order of the calls
        // separates them.
        recorder.record(edit);
    }

    public void addAfterAction(UndoableEdit edit) {
        recorder.record(edit);
    }
}
