package v;

/** A node class NodeFactory registers by this name: the model tree node of an element whose one sub-diagram has its name, where the options merge such sub-diagrams into their element. */
public class cjpz extends ModelTreeNode {

    /**
     * A fixed serialVersionUID keeps serialized nodes readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Element and context go to ModelTreeNode unchanged; this class adds no state.
     */
    public cjpz(eqq element, afpm context) {
        super(element, context);
    }
}
