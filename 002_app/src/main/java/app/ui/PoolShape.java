package app.ui;

/**
 * A pool on a business process diagram, a participant of the process; the RACI chart (RaciDiagramAction) makes it responsible for the tasks inside it.
 */
public class PoolShape extends ActivityNode implements NestedShape {

    public static final String ELEMENT_TYPE = "BPPool";
    public static final String MODEL_TYPE = "PoolShape";

    public PoolShape() {
        // The element type is named by its string, "BPPool".
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public PoolShape(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        // The model type "PoolShape" differs from the element type "BPPool", so type checks must
        // use the right one of the two.
        return MODEL_TYPE;
    }

    public DiagramElement getParentShape() {
        // The parent shape is the parent node, under the name NestedShape asks for.
        return getParentNode();
    }
}
