package app.ui;

/** A node of a chain with one node below it. */
public class SingleNode extends NodeData {

    private final NodeData target;

    public SingleNode(Object element, NodeData target) {
        super(element);
        this.target = target;
    }

    public NodeData getTarget() {
        return target;
    }
}
