package app.ui;

public class NodeFactory extends NodeFactoryBase {

    @Override
    protected NodeBase createNode(NodeContext2 context_) {
        return new Node3(context_);
    }

}
