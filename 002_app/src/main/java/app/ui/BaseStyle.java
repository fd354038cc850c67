package app.ui;

/**
 * The defaults of a kind of style: its type, the black style it makes, and whether the things
 * drawn with it can be selected (of a kind) and edited. It is itself the shape drawn with it: the
 * end of a lost or found message on a sequence diagram (BlackStyleDefaults, InteractionDiagram2).
 */
public abstract class BaseStyle extends ActivityNode {

    /** The element type of the shape. */
    public static final String ELEMENT_TYPE = "LostFoundMessageEnd";
    /**
     * This is the model type name of the black style defaults, distinct from ELEMENT_TYPE.
     */
    public static final String MODEL_TYPE = "BlackStyleDefaults";

    /**
     * The style type is 0 until setType is called. It is separate from the shape's element type.
     */
    private int type;

    protected BaseStyle() {
        // Every BaseStyle is built as a shape of the lost or found message end element type.
        super(ELEMENT_TYPE);
    }

    /** The style's type (the shape's element type is getType's). */
    public int getStyleType() {
        return type;
    }

    /**
     * This sets the value that getStyleType returns.
     */
    public void setType(int type) {
        this.type = type;
    }

    public abstract Style createBlackStyle();

    /**
     * The base ignores kind and always allows selection; subclasses narrow this.
     */
    public boolean isSelectable(int kind) {
        return true;
    }

    public boolean isEditable() {
        return true;
    }
}
