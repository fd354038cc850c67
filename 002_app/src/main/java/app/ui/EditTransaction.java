package app.ui;

/**
 * One undo step opened by setFlags and closed by finish (ConfigureShowIdOptionsAction): the
 * changes recorded in between are undone together, named by the descriptor. A step that recorded
 * nothing is dropped.
 */
public class EditTransaction extends CompoundEdit {

    private static final long serialVersionUID = 1L;

    public EditTransaction() {
        // A step that recorded no change leaves no empty entry in the undo list.
        setSkipIfEmpty(true);
    }

    /** Opens the step: 0 starts a new undo step, 1 continues the changes that are pending. */
    public void setFlags(int flags) {
        // setFlags and finish come in pairs around the changes that make up the step.
        begin(flags);
    }

    /** Closes the step and records it. */
    public void finish() {
        end();
    }
}
