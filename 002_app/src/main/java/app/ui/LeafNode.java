package app.ui;

/** The last node of a chain: nothing is below it. */
public class LeafNode implements NodeData {

    private final Object value;

    public LeafNode(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** The leaf item a Reference to this node leads to: one named as the value. */
    public LeafItem getLeaf() {
        return new LeafItem(ModelTreeRenderer.textOf(value));
    }

    @Override
    public String toString() {
        return ModelTreeRenderer.textOf(value);
    }
}
