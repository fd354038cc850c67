package app.ui;

/** Ties a change entry to the list it is in. */
public class ChangeHandler {

    private final ChangeEntry entry;
    private final ChangeList list;

    /**
     * Does not add the entry to the list; it only records the two together.
     */
    public ChangeHandler(ChangeEntry entry, ChangeList list) {
        this.entry = entry;
        this.list = list;
    }

    public ChangeEntry getEntry() {
        return entry;
    }

    public ChangeList getList() {
        return list;
    }
}
