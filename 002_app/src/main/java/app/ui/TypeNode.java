package app.ui;

import java.util.regex.Pattern;

import javax.swing.tree.DefaultMutableTreeNode;

/** The folder of one model type in a model element tree; the tree fills it with its elements. */
public class TypeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    protected final ModelElementTree tree;
    protected final Pattern pattern;

    public TypeNode(ModelElementTree tree, NodeData data, Pattern pattern) {
        super(data);
        this.tree = tree;
        this.pattern = pattern;
    }

    /** The model type of the folder. */
    public String getModelType() {
        // The user object must be a NodeData that holds a TypeInfo; anything else throws
        // ClassCastException.
        return ((TypeInfo) ((NodeData) getUserObject()).getElement()).modelType;
    }
}
