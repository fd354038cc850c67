package app.ui;

/** The node a mapping connector of a diagram's display options is written as (its id, type and the ids of its ends). */
final class ColumnMappings {

    private ColumnMappings() {
    }

    static ModelNode write(ControlFlowEdge mapping) {
        ModelNode node = new ModelNode();
        node.setId(mapping.getId());
        node.setType(mapping.getModelType());
        // An end that is not set passes null as the property value, and the other end is still
        // written.
        node.setProperty("from", mapping.getFrom() == null ? null : mapping.getFrom().getId());
        node.setProperty("to", mapping.getTo() == null ? null : mapping.getTo().getId());
        return node;
    }
}
