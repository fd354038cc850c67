package v;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the model tree made by NodeFactory: it shows its model object (its user object) and
 * was made in a node context. Not the meta-model tree's app.ui.ModelTreeNode (a node of a
 * ModelProxy in a MetaModelTree); NodeFactory imports this one, and TreeNodeRegistry, whose model
 * node (createModelNode) is one of a shape, made in no context.
 */
public class ModelTreeNode extends DefaultMutableTreeNode implements app.ui.TreeNode {

    private static final long serialVersionUID = 1L;

    private final afpm context;

    public ModelTreeNode(Object modelObject, afpm context) {
        super(modelObject);
        this.context = context;
    }

    /** A node made in no context; its object comes with setElement. */
    public ModelTreeNode() {
        this(null, null);
    }

    /** Makes the shape the node's object. */
    public void setElement(ShapeElement2 element) {
        setUserObject(element);
    }

    public String getDisplayName() {
        return toString();
    }

    /** The context the node was made in. */
    public afpm getContext() {
        return context;
    }

    /** The object's name: an element's or diagram's name, else its text. */
    @Override
    public String toString() {
        Object object = getUserObject();
        return object instanceof app.ui.ModelElement2 ? ((app.ui.ModelElement2) object).getName() : String.valueOf(object);
    }
}
