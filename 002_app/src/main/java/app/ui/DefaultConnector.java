package app.ui;

/**
 * The root of a flow-of-events editor's rows (RowLayout.setModel): the node the rows hang from;
 * the layout orders its rows as they stand under it.
 */
public class DefaultConnector extends DataNode {

    public DefaultConnector(String typeName, String key) {
        super(typeName, STEP, key);
    }
}
