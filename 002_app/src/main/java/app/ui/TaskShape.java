package app.ui;

/**
 * A task on a business process diagram; the RACI chart (RaciDiagramAction) lists it as a row.
 */
public class TaskShape extends ActivityNode implements NestedShape {

    public static final String ELEMENT_TYPE = "BPTask";
    /**
     * Returned by getModelType; it differs from ELEMENT_TYPE, which names the element kind given
     * to the superclass.
     */
    public static final String MODEL_TYPE = "TaskShape";

    public TaskShape() {
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public TaskShape(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        return MODEL_TYPE;
    }

    public DiagramElement getParentShape() {
        return getParentNode();
    }
}
