package app.ui;

import java.awt.Component;

import javax.swing.JTree;

/** The navigation of a project frame: its model tree, expanded or collapsed as a whole, and its active component. */
public class ProjectNavigator {

    private final ProjectFrame frame;
    private final JTree tree;

    public ProjectNavigator(ProjectFrame frame, JTree tree) {
        this.frame = frame;
        this.tree = tree;
    }

    public void expandAll() {
        // rows grow as they expand, so the count is read on every turn
        for (int row = 0; row < tree.getRowCount(); row++) {
            tree.expandRow(row);
        }
    }

    public void collapseAll() {
        for (int row = tree.getRowCount() - 1; row >= 0; row--) {
            tree.collapseRow(row);
        }
    }

    public Component getActiveComponent() {
        return frame.getActiveComponent();
    }
}
