package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * One compare of a diagram node with its stored node (ActivityNodeBase.compareWith): the records
 * of the values that differ, and the element's own record ('A' when nothing is stored yet, 'U'
 * otherwise) that shows them as changed attributes in a ChangeTree.
 */
public class DiffContext {

    private final ChangeRecord elementRecord;
    private final List<ChangeRecord> records = new ArrayList<ChangeRecord>();

    public DiffContext(ChangeRecord elementRecord) {
        this.elementRecord = elementRecord;
    }

    public void addRecord(ChangeRecord record) {
        records.add(record);
        // Every added record is shown on the element record at once.
        attributeChanged(record);
    }

    public ChangeRecord[] getRecords() {
        // A copy; records added later do not change it.
        return records.toArray(new ChangeRecord[records.size()]);
    }

    public ChangeRecord getElementRecord() {
        return elementRecord;
    }

    /** Shows the record's values as the changed attribute of its name (once, with the latest values). */
    void attributeChanged(ChangeRecord record) {
        // A record that was never added here is ignored.
        if (!records.contains(record)) {
            return;
        }
        // Remove then add keeps one attribute per display name, holding the latest values. A
        // second record of the same name replaces the first's attribute, while both stay in
        // records.
        elementRecord.removeAttribute(record.getDisplayName());
        elementRecord.addAttribute(new ChangeAttribute(record.getDisplayName(), record.getOldValue(), record.getNewValue()));
    }
}
