package app.ui;

/**
 * A stored property of a model node as a reader walks it: its value, and the value as the node it
 * holds.
 */
public interface NodeProperty {

    Object getValue();

    /** The value as a held node; only for a property whose value is a ModelNode. */
    default ModelNode getNodeValue() {
        // Throws ClassCastException when the value is not a ModelNode; a null value is returned as
        // null.
        return (ModelNode) getValue();
    }
}
