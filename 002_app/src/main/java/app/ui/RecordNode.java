package app.ui;

/**
 * A node of a sheet's records: the record it shows, in a panel of a diagram; it shows its value as
 * its display name.
 */
public abstract class RecordNode {

    private final RecordPanel panel;
    private final RecordHandle handle;
    private final RecordDiagram diagram;

    /**
     * None of these is checked for null; getIndex needs a handle.
     */
    protected RecordNode(RecordPanel panel, RecordHandle handle, RecordDiagram diagram) {
        this.panel = panel;
        this.handle = handle;
        this.diagram = diagram;
    }

    /** The record: its bytes are getData(). */
    public RecordHandle getRecord() {
        // Returns the handle itself, so its bytes are shared with the node.
        return handle;
    }

    public int getIndex() {
        // The index is the handle's index, not one kept by the node.
        return handle.getIndex();
    }

    public RecordPanel getPanel() {
        return panel;
    }

    public RecordDiagram getDiagram() {
        return diagram;
    }

    /** The value as shown. */
    public abstract String getDisplayName();

    /** The kind of value the node holds. */
    public abstract ValueType getDefaultValue();
}
