package app.ui;

/**
 * A command of the in-place text editor of a diagram's part: it applies the text the user typed
 * (the edited value, set as editing starts) to the part. build says whether the part's figure is
 * built again after it, resize whether the part is fitted to its text.
 */
public abstract class DiagramCommand {

    private final EditPart part;

    private final boolean build;

    private final boolean resize;

    private boolean editing;

    private Object editedValue;

    protected DiagramCommand(EditPart part, boolean build, boolean resize) {
        this.part = part;
        this.build = build;
        this.resize = resize;
    }

    public EditPart getPart() {
        return part;
    }

    /** Starts editing with the value the user typed. */
    public void setEditedValue(Object value) {
        this.editedValue = value;
        // Setting a value is what starts editing; recordEdit ends it.
        this.editing = true;
    }

    /** True between the start of editing and the edit being recorded. */
    public boolean isEditing() {
        return editing;
    }

    /** The value typed; with trim, a text without its surrounding blanks. */
    public ResolvedValue resolveValue(boolean trim) {
        Object value = editedValue;
        if (trim && value instanceof String) {
            // Only strings are trimmed; any other value passes through unchanged.
            value = ((String) value).trim();
        }
        return new ResolvedValue(value);
    }

    /** Shows the part as its element now is: its diagram is marked changed (where the figure is built again or fitted). */
    public void sync() {
        // The part is marked changed only when it is built again or fitted to its text; otherwise
        // sync does nothing.
        if (build || resize) {
            part.setModified(true);
        }
    }

    /** True when the change would be recorded for undo. */
    public boolean isRecording() {
        return ChangeRecorder.current().isRecording();
    }

    /** The edit is recorded: editing ends. */
    public void recordEdit() {
        // The edited value is kept after editing ends, so resolveValue still returns it.
        editing = false;
    }

    /** Applies the edit; with editLine, the view's editor takes the focus back. */
    public abstract void execute(boolean editLine);
}
