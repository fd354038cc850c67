package app.ui;

/**
 * A sub-process on a business process diagram; the RACI chart (RaciDiagramAction) lists it as a row.
 */
public class SubProcessShape extends ActivityNode implements NestedShape {

    public static final String ELEMENT_TYPE = "BPSubProcess";
    /**
     * Differs from the element type BPSubProcess, which the first constructor sets.
     */
    public static final String MODEL_TYPE = "SubProcessShape";

    public SubProcessShape() {
        // New shapes take the BPSubProcess element type.
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public SubProcessShape(ElementType2 type) {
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
