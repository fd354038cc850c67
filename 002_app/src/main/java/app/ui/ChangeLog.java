package app.ui;

/**
 * The recording of changes of the open project as BpidManager asks about it before it renumbers:
 * whether it is busy (the project may not be written, or an undo or redo is replaying values that
 * already hold), whether changes are recorded for undo now, and how many compound edits are open.
 */
public class ChangeLog {

    private final EditSession session;

    private ChangeLog(EditSession session) {
        this.session = session;
    }

    /** The change log of the open project; null while no project is open. */
    public static ChangeLog current() {
        EditSession session = EditSession.current();
        // Builds a new wrapper on every call, tied to the session open at that moment.
        return session == null ? null : new ChangeLog(session);
    }

    public boolean isBusy() {
        // Busy for either reason: the project is read-only, or an undo or redo is running.
        return session.isReadOnly() || session.isUndoRedo();
    }

    public boolean isRecording() {
        return session.isRecording();
    }

    public int pendingCount() {
        // The session's nesting level, that is, how many compound edits are open.
        return session.getLevel();
    }

    public EditSession getSession() {
        return session;
    }
}
