package app.ui;

/**
 * The shape groups of a project's diagrams (ShapeGroup): whether any diagram has one, and a
 * refresh that has the diagrams holding groups paint them again (ProjectGroupAction, Group on the
 * main window's tool bar).
 */
public class GroupManager {

    private final Project2 project;

    GroupManager(Project2 project) {
        this.project = project;
    }

    public boolean hasGroups() {
        // Stops at the first diagram with a group. A project without diagrams has none.
        Diagram2[] diagrams = project.getDiagrams();
        for (int i = 0; i < diagrams.length; i++) {
            if (diagrams[i].getShapeGroups().length > 0) {
                return true;
            }
        }
        return false;
    }

    public void refresh() {
        Diagram2[] diagrams = project.getDiagrams();
        for (int i = 0; i < diagrams.length; i++) {
            // Only diagrams that hold groups are repainted; the others are left alone.
            if (diagrams[i].getShapeGroups().length > 0) {
                diagrams[i].refreshView();
            }
        }
    }
}
