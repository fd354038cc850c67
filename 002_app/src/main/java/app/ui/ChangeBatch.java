package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * The children an edit created in, removed from and renamed in one element (TaggedValuePanel's
 * tagged values), undone and redone together (ChangeRecorder.recordBatch).
 */
public class ChangeBatch extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;

    private final List<ModelElement2> created = new ArrayList<ModelElement2>();
    private final List<ModelElement2> removed = new ArrayList<ModelElement2>();
    private final List<ModelElement2> renamed = new ArrayList<ModelElement2>();
    private final List<String> oldNames = new ArrayList<String>();
    private final List<String> newNames = new ArrayList<String>();
    private ModelElement2 target;

    public void addCreated(ModelElement2 child) {
        created.add(child);
    }

    public void addRemoved(ModelElement2 child) {
        removed.add(child);
    }

    /** The child whose nickname is about to change from the old one. */
    public void addRenamed(ModelElement2 child, String oldNickname) {
        renamed.add(child);
        oldNames.add(oldNickname);
        // A null placeholder keeps the three rename lists aligned by index; setTarget fills in the
        // new name.
        newNames.add(null);
    }

    public boolean hasChanges() {
        return !created.isEmpty() || !removed.isEmpty() || !renamed.isEmpty();
    }

    /** The element the children are in. */
    public void setTarget(ModelElement2 target) {
        this.target = target;
        // The new nicknames are read here, so setTarget must come after the renames are made.
        // Called earlier, it would store the old names, and redo would leave them unchanged.
        for (int i = 0; i < renamed.size(); i++) {
            newNames.set(i, renamed.get(i).getNickname());
        }
    }

    public ModelElement2 getTarget() {
        return target;
    }

    @Override
    public void undo() {
        super.undo();
        // Undo takes out what was created and then puts back what was removed; redo works the
        // other way round, removing first and then adding.
        for (ModelElement2 child : created) {
            target.removeChild(child);
        }
        for (ModelElement2 child : removed) {
            target.addChild(child);
        }
        // Undo and redo only set nicknames and do not check them, so they rely on the lists
        // staying aligned.
        for (int i = 0; i < renamed.size(); i++) {
            renamed.get(i).setNickname(oldNames.get(i));
        }
    }

    @Override
    public void redo() {
        super.redo();
        for (ModelElement2 child : removed) {
            target.removeChild(child);
        }
        for (ModelElement2 child : created) {
            target.addChild(child);
        }
        for (int i = 0; i < renamed.size(); i++) {
            renamed.get(i).setNickname(newNames.get(i));
        }
    }
}
