package app.ui;

/**
 * A connector of a diagram (a line between two shapes), as the diagram's listeners and
 * synchronizers tell it from a shape.
 */
public interface Connector {

    /** The shape the connector ends at; null where it has no such end. */
    default ActivityNode getTarget() {
        // The default for connectors without such an end; implementers with a target override it.
        return null;
    }
}
