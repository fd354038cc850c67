package app.ui;

/** The tree model of an element controller's elements: a model tree over its root node. */
public class ControllerModel extends ModelTreeModel {

    public ControllerModel(ModelTreeNode root, TreeModelSource source) {
        // Root and source are passed unchanged to ModelTreeModel, and nothing is added here.
        super(root, source);
    }
}
