package app.ui;

/** The node a paste makes a new row for (TableRowLayout.addNode). */
public class ConnectorSpec {

    final DataNode dataNode;

    ConnectorSpec(DataNode dataNode) {
        this.dataNode = dataNode;
    }
}
