package app.ui;

/**
 * The connector of an ORM diagram between a class and the entity it is mapped to (the
 * "ClassEntityMapping" UI model); named from its XML.
 */
public class ClassEntityMappingModel extends ControlFlowEdge implements NamedDiagramElement {

    public ClassEntityMappingModel() {
        // The UI model's type name, as it stands in the XML.
        super("ClassEntityMapping");
    }

    /** The mapping's node as the display options that refer to it write it (ColumnDisplayModel): its id, type and ends. */
    public ModelNode write(PersistenceFormat format, ColumnDisplayModel options) {
        // Format and options are not used; the node is written from the mapping alone.
        return ColumnMappings.write(this);
    }
}
