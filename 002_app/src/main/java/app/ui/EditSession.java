package app.ui;

/**
 * The editing of the project open in the program, as ActorManager asks about it before it renames
 * actors: whether the project may not be written (its file is read-only), whether changes are being
 * recorded for undo now, and how many compound edits are open (the level; 0 at the top).
 */
public class EditSession {

    private final Project2 project;
    private final ChangeRecorder recorder;

    EditSession(Project2 project, ChangeRecorder recorder) {
        this.project = project;
        this.recorder = recorder;
    }

    /** The session of the open project; null while no project is open. */
    public static EditSession current() {
        Project2 project = ProjectSession.getInstance().getProject();
        // A new session object each call; the node and mode are static, so every session shares
        // them.
        return project == null ? null : new EditSession(project, ChangeRecorder.current());
    }

    public boolean isReadOnly() {
        java.io.File file = project.getFile();
        // A project with no file, or one whose file does not exist yet, counts as writable.
        return file != null && file.exists() && !file.canWrite();
    }

    public boolean isRecording() {
        return recorder.isRecording();
    }

    public int getLevel() {
        // 0 while no compound edit is open; 2 while one is open inside another.
        return recorder.getOpenEditCount();
    }

    /** The session of the open project (current); null while no project is open. */
    public static EditSession getInstance() {
        return current();
    }

    /** Whether the project may not be changed (isReadOnly). */
    public boolean isLocked() {
        return isReadOnly();
    }

    /** The element node selected in the session and how it is edited (0 viewed, 1 edited); kept while the program runs. */
    private static ElementNode currentNode;

    /**
     * Static: setMode on any session changes the mode seen by all of them.
     */
    private static int mode;

    public ElementNode getCurrentNode() {
        return currentNode;
    }

    public void setMode(int value) {
        mode = value;
    }

    public int getMode() {
        return mode;
    }

    /** Selects the node (the session selects one node at a time, so extend adds nothing). */
    public void select(ElementNode node, boolean extend) {
        currentNode = node;
    }

    /** The session of the open project (current); null while no project is open. */
    public static EditSession getCurrent() {
        return current();
    }

    /** Whether changes are held back now: the project may not be written (isReadOnly). */
    public boolean isSuppressed() {
        return isReadOnly();
    }

    /** Whether changes are being recorded for undo now (isRecording). */
    public boolean isActive() {
        return isRecording();
    }

    /** Whether an undo or redo is being made now, replaying values that already hold. */
    public boolean isUndoRedo() {
        // True while an undo or redo is replaying changes.
        return recorder.isUndoing();
    }

    /** How many compound edits are open (getLevel). */
    public int getCount() {
        return getLevel();
    }

    public int getOpenEditCount() {
        return getLevel();
    }
}
