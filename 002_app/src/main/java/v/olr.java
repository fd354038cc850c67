package v;

/** A node class NodeFactory registers by this name: the model tree node of actors, use cases, notes and groups (registered to med, cheo, bhsn, bqrq). */
public class olr extends ModelTreeNode {

    /**
     * A fixed serialVersionUID keeps serialized nodes readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Element and context go to ModelTreeNode unchanged; this class adds no state.
     */
    public olr(eqq element, afpm context) {
        super(element, context);
    }
}
