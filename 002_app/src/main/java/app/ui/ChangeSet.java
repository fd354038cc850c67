package app.ui;

import java.util.ArrayList;
import java.util.List;

/** The attribute changes of an element found by comparing it with its stored node (MessageDiagram.collectChanges). */
public class ChangeSet {

    private final List<AttributeChange> changes = new ArrayList<AttributeChange>();

    public void add(AttributeChange change) {
        changes.add(change);
    }

    /** The records of value changes a shape kind adds (ArchiMateOptionDiagram.writeChanges). */
    private final List<ChangeRecord> records = new ArrayList<ChangeRecord>();

    public void add(ChangeRecord record) {
        records.add(record);
    }

    /**
     * Returns a new array, so changing it leaves the set's records as they are.
     */
    public ChangeRecord[] getRecords() {
        return records.toArray(new ChangeRecord[records.size()]);
    }

    /**
     * Returns the list itself, so adding to it adds to the set.
     */
    public List<AttributeChange> getChanges() {
        return changes;
    }

    /** The change of the key, or null. */
    public AttributeChange find(String key) {
        // Where several changes share a key, the first one added is returned.
        for (AttributeChange change : changes) {
            if (change.getKey().equals(key)) {
                return change;
            }
        }
        return null;
    }
}
