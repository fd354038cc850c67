package app.ui;

import java.awt.Component;

/**
 * What the id dialog edits: the ids of the elements of one diagram, as a ModelNameSync (use cases
 * and actors) or an ElementNameSynchronizer (BPMN elements, requirements) computes them.
 */
public class UniqueIdModel {

    private final SyncTarget target;
    private final NameSyncTask task;

    /**
     * Exactly one of target and task is set; every method branches on target.
     */
    public UniqueIdModel(SyncTarget target) {
        this.target = target;
        this.task = null;
    }

    public UniqueIdModel(NameSyncTask task) {
        this.target = null;
        this.task = task;
    }

    public Project2 getProject() {
        return target != null ? target.getModel() : task.getModel();
    }

    public boolean supportsSubLevelId() {
        // With a task, sub-level ids follow whether the task supports renaming.
        return target != null ? target.supportsSubLevelId() : task.supportsRename();
    }

    /** Whether the diagram and its elements may be changed. */
    public boolean canApply() {
        return target != null ? target.isValidTarget() : task.isEditable();
    }

    /** A row per element of the diagram, with its id now. */
    public ModelElement4[] createEntries() {
        DiagramElement[] elements = target != null ? target.getElements() : task.getElements();
        // One row per diagram element, in the same order.
        ModelElement4[] entries = new ModelElement4[elements.length];
        for (int i = 0; i < elements.length; i++) {
            ModelElement2 element = elements[i].getModelElement();
            // A target names the element's id element, a task the model element itself.
            String id = target != null ? target.nameOfElement(elements[i].getIdElement()) : task.getNameOf(element);
            entries[i] = new IdValue(elements[i], id);
        }
        return entries;
    }

    /** Fills the selected rows with unique ids, taking the ids of all rows into account. */
    public void fillUniqueIds(ModelElement4[] selected, ModelElement4[] all, boolean subLevel) {
        if (target != null) {
            target.applyRenames(selected, all, subLevel);
        } else {
            task.updateNames(selected, all, subLevel);
        }
    }

    /**
     * Applies the ids of the rows (with the changes of other elements' ids filled in before); the
     * changes that are still needed, or null where the ids were applied.
     */
    public IdCheckResult applyIds(ModelElement4[] entries, IdEntry[] changes, Component parent, boolean subLevel,
            boolean commit) {
        // A null array of changes counts as none.
        NameChange[] previous = new NameChange[changes == null ? 0 : changes.length];
        for (int i = 0; i < previous.length; i++) {
            // Every change must be a NameChange, or the cast throws.
            previous[i] = (NameChange) changes[i];
        }
        if (target != null) {
            return target.buildChanges(entries, previous, parent, subLevel, commit);
        }
        return task.checkNameConflicts(entries, previous, parent, subLevel, commit);
    }
}
