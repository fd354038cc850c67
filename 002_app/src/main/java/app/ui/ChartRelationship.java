package app.ui;

/**
 * A cell of a chart diagram: a code (ChartCode) from one element to another, e.g. a pool
 * Responsible ("R") for a task.
 */
public class ChartRelationship extends GenericModelElement {

    private ChartCode code;

    /**
     * ChartDiagram.getCell matches from and to against a cell's elements by identity, in either
     * direction.
     */
    private ModelElement2 from;

    private ModelElement2 to;

    public ChartRelationship(ElementType2 elementType) {
        super(elementType);
    }

    /** A ChartRelationship of the schema's type, in no repository yet (ModelEntryFactory makes them by type name). */
    public ChartRelationship() {
        // The schema registry must know the "ChartRelationship" element type.
        this(SchemaRegistry.getInstance().getElementType("ChartRelationship"));
    }

    public ChartCode getCode() {
        return code;
    }

    public void setCode(ChartCode code) {
        this.code = code;
    }

    public ModelElement2 getFrom() {
        return from;
    }

    public void setFrom(ModelElement2 from) {
        this.from = from;
    }

    public ModelElement2 getTo() {
        return to;
    }

    public void setTo(ModelElement2 to) {
        this.to = to;
    }
}
