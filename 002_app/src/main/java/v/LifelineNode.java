package v;

/** The model tree node NodeFactory makes for a diagram's lifelines (createLifelineNode). */
public class LifelineNode extends ModelTreeNode {

    private static final long serialVersionUID = 1L;

    public LifelineNode(Object diagram, afpm context) {
        // Both arguments are handed unchanged to the model tree node.
        super(diagram, context);
    }
}
