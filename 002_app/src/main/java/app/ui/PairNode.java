package app.ui;

/** A node of a chain with a first node below it and, where there is one, a second. */
public class PairNode implements NodeData {

    private final Object value;
    private final NodeData first;
    private final NodeData second;

    public PairNode(Object value, NodeData first, NodeData second) {
        this.value = value;
        this.first = first;
        this.second = second;
    }

    public Object getValue() {
        return value;
    }

    public NodeData getFirst() {
        return first;
    }

    public NodeData getSecond() {
        return second;
    }

    @Override
    public String toString() {
        return ModelTreeRenderer.textOf(value);
    }
}
