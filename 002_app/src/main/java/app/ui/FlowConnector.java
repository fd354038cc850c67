package app.ui;

/**
 * A row of a flow of events made by a paste (PasteAction.createConnector): a step of the given
 * kind, nested (a row of a sub-flow) or not, made like the row it is pasted beside.
 */
public class FlowConnector extends DataNode {

    FlowConnector(String typeName, int kind, boolean nested) {
        super(typeName, STEP, DefaultConnector.nextKey());
        setKind(kind);
        // A sub-flow row is marked as a folder.
        setFolder(nested);
    }

    /** A spec for a new row like the given one; nested makes it a row of a sub-flow. */
    static ConnectorSpec create(boolean nested, int kind, boolean visible, DataNode like) {
        FlowConnector node = new FlowConnector(like.getTypeName(), kind, nested);
        // Set on the node before the spec is made from it.
        node.setVisible(visible);
        return ConnectorSpec.like(like, node);
    }

    /** A spec for a new row of a sub-flow like the given one. */
    static ConnectorSpec createNested(DataNode like, boolean visible) {
        // Takes the kind of the row it is made like.
        return create(true, like.getKind(), visible, like);
    }
}
