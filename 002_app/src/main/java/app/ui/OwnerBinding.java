package app.ui;

/**
 * Binds a node to its owner (OwnerBoundPane adds one for itself when it is made).
 */
class OwnerBinding {

    private final NodeBase node;

    private final PaneOwner owner;

    OwnerBinding(NodeBase node, PaneOwner owner) {
        // The pair is fixed once the binding is made.
        this.node = node;
        this.owner = owner;
    }
}
