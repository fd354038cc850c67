package app.ui;

/** A node of a chain that refers to another chain's last node, shown by that node's leaf. */
public class Reference implements NodeData {

    private final Object value;
    private final LeafNode target;

    public Reference(Object value, LeafNode target) {
        this.value = value;
        this.target = target;
    }

    public Object getValue() {
        return value;
    }

    public LeafNode getTarget() {
        return target;
    }

    @Override
    public String toString() {
        return ModelTreeRenderer.textOf(value);
    }
}
