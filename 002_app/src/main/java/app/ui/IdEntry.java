package app.ui;

/**
 * One entry of an id generator's tree (IdGeneratorBase): its stored node and the entry above it
 * (null for the root). Its address is its parent's address and its node's id joined with ':'.
 */
public class IdEntry {

    private final IdGeneratorBase generator;
    private final ModelNode node;
    private final IdEntry parent;

    IdEntry(IdGeneratorBase generator, ModelNode node, IdEntry parent) {
        this.generator = generator;
        this.node = node;
        this.parent = parent;
    }

    public ModelNode getNode() {
        return node;
    }

    public IdEntry getParent() {
        return parent;
    }

    public String getAddress() {
        return parent == null ? node.getId() : parent.getAddress() + ':' + node.getId();
    }
}
