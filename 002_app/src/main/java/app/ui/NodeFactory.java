package app.ui;

public class NodeFactory extends NodeFactoryBase {

    @Override
    protected NodeBase createNode(NodeContext2 context_) {
        return new Node3(context_);
    }

    private NodeActionHandler actionHandler;

    /** What the logical view's nodes made with this factory pass their actions to (LogicalViewNode). */
    public NodeActionHandler getActionHandler() {
        return actionHandler;
    }

    public void setActionHandler(NodeActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

}
