package v;

/** A node class NodeFactory registers by this name: the model tree node of the elements of type "Package". */
public class amjy extends ModelTreeNode {

    private static final long serialVersionUID = 1L;

    public amjy(eqq element, afpm context) {
        // The element is the node's object and the context its tree.
        super(element, context);
    }
}
