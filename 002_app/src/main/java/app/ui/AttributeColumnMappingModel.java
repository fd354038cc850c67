package app.ui;

/**
 * The connector of an ORM diagram between a class's attribute and the column it is mapped to
 * (the "AttributeColumnMapping" UI model), kept by the diagram's column display options.
 */
public class AttributeColumnMappingModel extends ControlFlowEdge {

    public AttributeColumnMappingModel() {
        super("AttributeColumnMapping");
    }

    /** The mapping's node as the display options that refer to it write it (ColumnDisplayModel). */
    public ModelNode write(PersistenceFormat format, ColumnDisplayModel options) {
        // Builds the node from this mapping alone, through ColumnMappings.write.
        return ColumnMappings.write(this);
    }
}
