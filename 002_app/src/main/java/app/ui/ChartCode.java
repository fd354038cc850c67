package app.ui;

/**
 * A code of a chart type (ChartType), e.g. the "R" (Responsible) of a RACI chart; a chart
 * relationship (ChartRelationship) carries one.
 */
public class ChartCode extends GenericModelElement {

    public ChartCode(ElementType2 elementType) {
        super(elementType);
    }

    /** A ChartCode of the schema's type, in no repository yet (ModelEntryFactory makes them by type name). */
    public ChartCode() {
        // The schema registry must know the "ChartCode" element type.
        this(SchemaRegistry.getInstance().getElementType("ChartCode"));
    }

    public String getCodeName() {
        // The code is the element's name, e.g. "R".
        return getName();
    }
}
