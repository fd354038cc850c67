package v;

/** The node class ModelObjectNodeRegistry registers by this name for the model objects of bilo. */
public class izq extends lez {
    /**
     * A fixed serialVersionUID keeps serialized nodes readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The parent passes through unchanged; only the class tells this node apart.
     */
    public izq(azrz parent) {
        super(parent);
    }
}
