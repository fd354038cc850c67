package v;

/**
 * The model tree node NodeFactory makes for a label element (createProjectNode). Not
 * app.ui.ProjectNode (a project's name and file).
 */
public class ProjectNode extends ModelTreeNode {

    private static final long serialVersionUID = 1L;

    public ProjectNode(LabelElement2 label, afpm context) {
        // The label element is the node's object; the context is its tree.
        super(label, context);
    }
}
