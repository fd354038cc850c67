package app.ui;

/**
 * One undo step that gathers what a batch of commits records (ModelSaveTask): setKind opens it
 * with the kind of edit, setDone(true) closes it to further changes, apply records it. A batch in
 * which nothing was recorded leaves no undo step.
 */
public class EditBatch extends CompoundEdit {

    private static final long serialVersionUID = 1L;

    private boolean done;

    public EditBatch() {
        setSkipIfEmpty(true);
    }

    /** Opens the batch: changes recorded from now on go into it. */
    public void setKind(int kind) {
        begin(kind);
    }

    /** True once no more changes join the batch. */
    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        // Setting done does not end the batch; only apply does.
        this.done = done;
    }

    /** Records the batch as one undo step; a batch not done yet stays open. */
    public void apply() {
        // setDone(true) must come before apply. Otherwise the batch stays open and later changes
        // still join it.
        if (done) {
            end();
        }
    }
}
