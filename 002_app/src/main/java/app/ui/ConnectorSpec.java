package app.ui;

/** The node a paste makes a new row for (TableRowLayout.addNode). */
public class ConnectorSpec {

    final DataNode dataNode;

    ConnectorSpec(DataNode dataNode) {
        this.dataNode = dataNode;
    }

    /** The spec of a new node made like a row: in a trial (the row a WrappedNode), a working copy of it. */
    static ConnectorSpec like(DataNode row, DataNode node) {
        // Only a WrappedNode row makes the new node wrapped too; otherwise the node itself is
        // used.
        return new ConnectorSpec(row instanceof WrappedNode ? new WrappedNode(node) : node);
    }
}
