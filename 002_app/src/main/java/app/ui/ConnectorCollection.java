package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The connector entries of a diagram, in order, with the first and the last marked.
 */
public class ConnectorCollection {

    private final List<ConnectorEntry> entries = new ArrayList<ConnectorEntry>();
    private ConnectorEntry first;
    private ConnectorEntry last;

    /** The entries, or null when there is none. */
    public ConnectorEntry[] getEntries() {
        // Null rather than an empty array when there are no entries, so callers must check;
        // otherwise a fresh copy.
        return entries.isEmpty() ? null : entries.toArray(new ConnectorEntry[entries.size()]);
    }

    public void add(ConnectorEntry entry) {
        entries.add(entry);
    }

    public ConnectorEntry getEntry(int index) {
        // An index out of range gives null, not an exception.
        return index < 0 || index >= entries.size() ? null : entries.get(index);
    }

    public int indexOf(ConnectorEntry entry) {
        return entries.indexOf(entry);
    }

    public ConnectorEntry getFirst() {
        return first;
    }

    /**
     * first and last are set only by callers, never kept in step with add; they need not be
     * entries of the list.
     */
    public void setFirst(ConnectorEntry first) {
        this.first = first;
    }

    public ConnectorEntry getLast() {
        return last;
    }

    public void setLast(ConnectorEntry last) {
        this.last = last;
    }
}
