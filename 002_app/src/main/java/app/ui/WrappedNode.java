package app.ui;

/**
 * A working copy of a flow-of-events row that a trial edit (SessionModel) changes in place of the
 * row: its texts and kind copied, the row it stands for (unwrap), and whether it takes part in the
 * trial (a copy made for a new row is set active when the trial adds it).
 */
public class WrappedNode extends DataNode {

    private final DataNode original;

    private boolean active;

    WrappedNode(DataNode original) {
        // Made with the row's type, category and key, then each field below copied from the row,
        // so edits go to the copy.
        super(original.getTypeName(), original.getCategory(), original.getKey());
        this.original = original;
        setKind(original.getKind());
        setFolder(original.isFolder());
        setNote(original.isNote());
        setName2(original.getName2());
        setNickname2(original.getNickname2());
        setDescription(original.getDescription());
        setItem(original.getItem());
        // A new copy takes part in the trial until setActive(false) is called.
        this.active = true;
    }

    /** The row the copy stands for. */
    public DataNode unwrap() {
        return original;
    }

    public DataNode getNode() {
        // The same row as unwrap.
        return original;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
