package app.ui;

/** Ends in-place edits: the edit of an element on a target is finished (kept as it stands). */
public class EditingController {

    private EditTarget lastTarget;

    private ModelElement2 lastElement;

    public void finishEditing(EditTarget target, ModelElement2 element) {
        // Only the last call is kept; each call replaces the target and element recorded before.
        lastTarget = target;
        lastElement = element;
    }

    /** The target and element of the edit finished last. */
    public EditTarget getLastTarget() {
        return lastTarget;
    }

    public ModelElement2 getLastElement() {
        return lastElement;
    }
}
