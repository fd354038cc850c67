package app.ui;

/**
 * A curve shape between two shapes ("fromShapeId", "toShapeId").
 */
public class SECurveShapeModel extends ActivityNode {

    /**
     * Builds a new curve of the kind given by name.
     */
    public SECurveShapeModel(String elementType) {
        super(elementType);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public SECurveShapeModel(ElementType2 type) {
        super(type);
    }

    /** The shape or connector of the diagram whose id the "fromShapeId" property holds. */
    public DiagramElement getFromShapeId() {
        // Resolved from the property on each call, so it follows the property if the id changes.
        return findByProperty("fromShapeId");
    }

    /** The shape or connector of the diagram whose id the "toShapeId" property holds. */
    public DiagramElement getToShapeId() {
        return findByProperty("toShapeId");
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    /** The addresses of the models at the curve's start ("startAddresses", comma-separated); null where it is not set. */
    public String[] getStartAddresses() {
        // Kept as a property so a copy can map the addresses to the copies' models.
        return getListProperty("startAddresses");
    }

    public void setStartAddresses(String[] values) {
        setListProperty("startAddresses", values);
    }

    /** The addresses of the models at the curve's end ("endAddresses", comma-separated); null where it is not set. */
    public String[] getEndAddresses() {
        return getListProperty("endAddresses");
    }

    public void setEndAddresses(String[] values) {
        setListProperty("endAddresses", values);
    }
}
