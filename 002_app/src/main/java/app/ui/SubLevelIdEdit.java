package app.ui;

import javax.swing.undo.AbstractUndoableEdit;

/** The undo step of a change of a project's sub-level ids (made before the change is set). */
class SubLevelIdEdit extends AbstractUndoableEdit {

    private static final long serialVersionUID = 1L;

    private final Project2 project;
    private final boolean before;

    SubLevelIdEdit(Project2 project) {
        this.project = project;
        // Read at construction, so the edit must be made before the project's value changes.
        this.before = project.isSubLevelId();
    }

    @Override
    public void undo() {
        super.undo();
        project.setSubLevelId(before);
        ProjectNotifier.notifyChanged(project);
    }

    @Override
    public void redo() {
        super.redo();
        // Redo sets the opposite of the value before, since the change only flips the flag.
        project.setSubLevelId(!before);
        ProjectNotifier.notifyChanged(project);
    }
}
