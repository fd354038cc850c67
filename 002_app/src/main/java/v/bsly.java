package v;

/** A node class NodeFactory registers by this name: the model tree node of model elements, messages, states and artifacts (registered to eqq, brfp, bkiv, bcyx). */
public class bsly extends ModelTreeNode {

    private static final long serialVersionUID = 1L;

    /**
     * Shared by four registered classes; element and context go straight to ModelTreeNode.
     */
    public bsly(eqq element, afpm context) {
        super(element, context);
    }
}
