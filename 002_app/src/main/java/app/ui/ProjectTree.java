package app.ui;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;

/**
 * A tree of one project's elements, which names its rows with the project's id.
 */
public class ProjectTree extends JTree {

    /**
     * Fixed when the tree is made; changing the tree's model does not change it.
     */
    private final String projectId;

    public ProjectTree(TreeModel model, String projectId) {
        super(model);
        this.projectId = projectId;
    }

    public String getProjectId() {
        return projectId;
    }
}
