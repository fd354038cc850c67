package app.ui;

/** Accepts the nodes that hold a child, or an element in a property, of the type. */
public class TypeFilter implements ModelNodeFilter {

    private final String type;

    public TypeFilter(String type) {
        this.type = type;
    }

    public boolean accept(ModelNode node) {
        // A node is accepted when the scan finds at least one holding of the type.
        return !ModelScan.holdingOfType(node, type).isEmpty();
    }
}
