package app.ui;

/**
 * A part of a component, of a kind given by a number, made in a parent or on its own; a visitor
 * reaches it through accept (ComponentAttribute).
 */
public abstract class ComponentBase {

    private final ComponentParent parent;
    /**
     * Fixed at construction; getType gives the kind the part was made as.
     */
    private final int type;

    protected ComponentBase(int type) {
        // A part made on its own has a null parent.
        this(null, type);
    }

    protected ComponentBase(ComponentParent parent, int type) {
        this.parent = parent;
        this.type = type;
    }

    public ComponentParent getParent() {
        return parent;
    }

    public int getType() {
        return type;
    }

    /** Calls the visitor's visit of this part's kind with the data; gives back what it returns. */
    public abstract Object accept(ComponentVisitor visitor, Object data);
}
