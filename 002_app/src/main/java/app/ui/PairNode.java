package app.ui;

/** A node of a chain with a first node below it and, where there is one, a second. */
public class PairNode extends NodeData {

    private final NodeData first;
    private final NodeData second;

    /**
     * second is null where the node has none; neither argument is checked.
     */
    public PairNode(Object element, NodeData first, NodeData second) {
        super(element);
        this.first = first;
        this.second = second;
    }

    public NodeData getFirst() {
        return first;
    }

    public NodeData getSecond() {
        return second;
    }
}
