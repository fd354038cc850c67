package app.ui;

/** A node of a chain that refers to another chain's last node, shown by that node's leaf. */
public class Reference extends NodeData {

    /**
     * The leaf that shows the last node of the chain referred to.
     */
    private final LeafNode target;

    public Reference(Object element, LeafNode target) {
        super(element);
        this.target = target;
    }

    public LeafNode getTarget() {
        return target;
    }
}
