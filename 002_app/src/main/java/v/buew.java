package v;

/** A node class NodeFactory registers by this name: the model tree node of components, ports, interfaces, classifiers and deployment elements (registered to dfu, akts, ctb, bgff, ozq). */
public class buew extends ModelTreeNode {

    private static final long serialVersionUID = 1L;

    /**
     * Shared by five registered classes; element and context go straight to ModelTreeNode.
     */
    public buew(eqq element, afpm context) {
        super(element, context);
    }
}
