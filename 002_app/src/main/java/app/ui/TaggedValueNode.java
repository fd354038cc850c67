package app.ui;

/**
 * A tagged value stored as a ModelNode (the nodes of a "taggedValues" property,
 * ModelElementBase2.getTaggedValues): its name is the node's, its value the node's "value"
 * property.
 */
class TaggedValueNode implements TaggedValue {

    private final ModelNode node;

    TaggedValueNode(NodeFactory factory, ModelNode node, Project2 project, AccessTag tag) {
        this.node = node;
    }

    public String getName() {
        // Gives null where there is no node. setValue needs one.
        return node == null ? null : node.getName();
    }

    public void setValue(String value) {
        // Stored as the node's "value" property.
        node.setProperty("value", value);
    }
}
