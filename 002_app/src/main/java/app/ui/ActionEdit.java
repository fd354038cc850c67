package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Names the user's action ("Rename") in the compound edit it starts, for the element that owns
 * what is changed: the undo step shows under the action's name.
 */
public class ActionEdit extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;

    private final ModelOwner owner;
    private final String action;

    public ActionEdit(ModelOwner owner, String action, int mode) {
        this.owner = owner;
        this.action = action;
    }

    public ModelOwner getOwner() {
        return owner;
    }

    @Override
    public String getPresentationName() {
        // The name is translated on every call, not when the edit is made.
        return Localizer.getInstance().translate(action);
    }

    /** It changes nothing itself. */
    @Override
    public boolean isSignificant() {
        // Not significant, so undo and redo take it together with the significant edits around it
        // rather than as a step of its own.
        return false;
    }
}
