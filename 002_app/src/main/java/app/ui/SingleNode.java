package app.ui;

/** A node of a chain with one node below it. */
public class SingleNode implements NodeData {

    private final Object value;
    private final NodeData target;

    public SingleNode(Object value, NodeData target) {
        this.value = value;
        this.target = target;
    }

    public Object getValue() {
        return value;
    }

    public NodeData getTarget() {
        return target;
    }

    @Override
    public String toString() {
        return ModelTreeRenderer.textOf(value);
    }
}
