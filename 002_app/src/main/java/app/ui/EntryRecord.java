package app.ui;

/**
 * The first entry met with an id while an archive is read, and whether it has been
 * listed already (once its id shows up again).
 */
public class EntryRecord {

    private final ProjectEntry entry;
    private boolean listed;

    public EntryRecord(ProjectEntry entry, ModelNode node) {
        this.entry = entry;
    }

    public ProjectEntry getEntry() {
        return entry;
    }

    public boolean isListed() {
        return listed;
    }

    /**
     * Once set, listed stays true; nothing clears it.
     */
    public void setListed() {
        listed = true;
    }
}
