/*
 * Node that keeps its pane owner and binds to it when constructed.
 */
package app.ui;

class OwnerBoundPane extends NodeBase {
    final PaneOwner owner;

    public OwnerBoundPane(PaneOwner owner, NodeContext node) {
        super(node);
        this.owner = owner;
        addBinding(new OwnerBinding(this, owner));
    }
}
