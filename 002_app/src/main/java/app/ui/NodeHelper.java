package app.ui;

/**
 * Remembers a link node's value (DiagramSynchronizer) and puts it back; a value that is a
 * component is placed again at the zoom.
 */
public class NodeHelper {

    private final ModelTreeNode2 node;

    private final Object value;

    private final ElementHelper valueHelper;

    public NodeHelper(SyncContext context, ModelTreeNode2 node) {
        this.node = node;
        // The value is captured once, at construction, so that scale can put it back after it has
        // changed.
        this.value = node.getValue();
        // Only an Element2 value gets a helper; any other value is put back but not rescaled.
        this.valueHelper = value instanceof Element2 ? new ElementHelper(context, (Element2) value) : null;
    }

    public void scale(double scale) {
        if (node.isValueBased()) {
            // The remembered value is put back only for value-based nodes.
            node.setValue(value);
        }
        if (valueHelper != null) {
            valueHelper.scale(scale);
        }
    }
}
