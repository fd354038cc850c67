package app.ui;

/**
 * The element encapsulation of one browseable model element type, known by its model type name
 * (such as "BPLane").
 */
public abstract class ElementBase {

    private final String modelType;
    /** The kind of a node of a tree of elements (VisitableElement), and the node that holds it. */
    private final int type;
    private final ParentNode2 owner;

    protected ElementBase(String modelType) {
        this.modelType = modelType;
        // Made by model type: the type is 0 and there is no owner.
        this.type = 0;
        this.owner = null;
    }

    protected ElementBase(int type) {
        // A node made this way has no owner.
        this(null, type);
    }

    protected ElementBase(ParentNode2 owner, int type) {
        // Made as a tree node: the model type is null, so getModelType returns null for it.
        this.modelType = null;
        this.type = type;
        this.owner = owner;
    }

    public String getModelType() {
        return modelType;
    }
}
