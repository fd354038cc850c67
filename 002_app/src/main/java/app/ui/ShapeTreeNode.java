package app.ui;

/**
 * A node of the model tree that shows a shape of a diagram.
 */
public class ShapeTreeNode extends TreeNodeItem {

    private final ActivityNode activityNode;

    public ShapeTreeNode(ActivityNode activityNode, Object userObject) {
        super(userObject);
        // The activity node is kept apart from the user object the tree shows.
        this.activityNode = activityNode;
    }

    public ActivityNode getActivityNode() {
        return activityNode;
    }
}
