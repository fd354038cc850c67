package app.ui;

/**
 * The root of a flow-of-events editor's rows (RowLayout.setModel): the node the rows hang from;
 * the layout orders its rows as they stand under it.
 */
public class DefaultConnector extends DataNode {

    public DefaultConnector(String typeName, String key) {
        super(typeName, STEP, key);
    }

    /**
     * The counter is shared by every editor, so keys run p1, p2, … and stay unique for the run
     * only.
     */
    private static int keys;

    /** A new key for a row a paste makes. */
    static synchronized String nextKey() {
        // Synchronized so that two pastes never get the same key.
        return "p" + (++keys);
    }

    /**
     * A spec for a new plain step of the editors of the context, made like the given row (in a
     * trial, a working copy).
     */
    static ConnectorSpec create(DataNode like, DescriptionContext context) {
        // context is not used; the new node takes its type name from like.
        return ConnectorSpec.like(like, new DataNode(like.getTypeName(), STEP, nextKey()));
    }
}
