package v;

/** The default node class ModelObjectNodeRegistry loads by this name: the node of a model object of a class registered with no node class of its own. */
public class lez extends app.ui.lez {
    /**
     * A fixed serialVersionUID keeps serialized nodes readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The parent passes through unchanged; izq builds on this constructor.
     */
    public lez(azrz parent) {
        super(parent);
    }
}
