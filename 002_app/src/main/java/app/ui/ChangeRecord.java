package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A change of one model element: its kind ('A' create, 'D' delete, 'U' update), what it is shown
 * as, the element (null for one created but not there yet), the attributes changed, the records
 * of the element's children, and the record of its parent and whether the parent changed.
 */
public class ChangeRecord {

    private final char changeType;
    private final String displayName;
    private ModelElement2 element;
    private ChangeRecord parentRecord;
    private boolean parentChange;
    private final List<ChangeRecord> children = new ArrayList<ChangeRecord>();
    private final List<ChangeAttribute> attributes = new ArrayList<ChangeAttribute>();

    public ChangeRecord(char changeType, String displayName) {
        this.changeType = changeType;
        this.displayName = displayName;
    }

    public char getChangeType() {
        return changeType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public void setElement(ModelElement2 element) {
        this.element = element;
    }

    public ChangeRecord getParentRecord() {
        return parentRecord;
    }

    /** Records the record of the element's parent; changed says whether the parent changed. */
    public void setParentRecord(ChangeRecord parentRecord, boolean changed) {
        // The parent record and the flag are set together, so they cannot get out of step.
        this.parentRecord = parentRecord;
        this.parentChange = changed;
    }

    public boolean hasParentChange() {
        return parentChange;
    }

    public void addChild(ChangeRecord child) {
        children.add(child);
    }

    public ChangeRecord[] getChildren() {
        // Returns a new array, so changing it does not change the record's children.
        return children.toArray(new ChangeRecord[children.size()]);
    }

    public void addAttribute(ChangeAttribute attribute) {
        attributes.add(attribute);
    }

    public ChangeAttribute[] getAttributes() {
        return attributes.toArray(new ChangeAttribute[attributes.size()]);
    }

    /** The attribute changed under the name (ignoring case), or null. */
    public ChangeAttribute getAttribute(String name) {
        for (ChangeAttribute attribute : attributes) {
            // Names are matched ignoring case; where two attributes share a name, the first one
            // added is found.
            if (attribute.getName().equalsIgnoreCase(name)) {
                return attribute;
            }
        }
        return null;
    }

    /** The value after the change of the attribute under the name, or null where it did not change. */
    public String getValue(String name) {
        ChangeAttribute attribute = getAttribute(name);
        // Returns null both where no attribute matches and where the attribute's new value is
        // null.
        return attribute == null ? null : attribute.getValue();
    }

    // ---- a value compared by a diagram node (ActivityNodeBase.diffAttributes) ----

    private ChangeTracker tracker;
    private String newValue;
    private String oldValue;

    public void setTracker(ChangeTracker tracker) {
        this.tracker = tracker;
    }

    public void setNewValue(int value) {
        // Ints are stored as text, so 42 becomes "42" and getNewValue returns a String either way.
        newValue = String.valueOf(value);
        // Every setter tells the tracker, so setting both an old and a new value notifies it
        // twice.
        valuesChanged();
    }

    public void setNewValue(String value) {
        newValue = value;
        valuesChanged();
    }

    public void setOldValue(int value) {
        oldValue = String.valueOf(value);
        valuesChanged();
    }

    public void setOldValue(String value) {
        oldValue = value;
        valuesChanged();
    }

    // ---- a value written by a shape kind (ArchiMateOptionDiagram.writeChanges) ----

    private ChangeRecordWriter writer;
    private int writtenValue;

    /** Ties the record to the change set it is written into. */
    public void setWriter(ChangeRecordWriter writer) {
        this.writer = writer;
    }

    public ChangeRecordWriter getWriter() {
        return writer;
    }

    /** Writes the shape's value into the record. */
    public void writeValue(int value) {
        writtenValue = value;
        // Also notifies the tracker, although the written value is kept apart from newValue and
        // oldValue.
        valuesChanged();
    }

    /** The value writeValue wrote; 0 before it did. */
    public int getWrittenValue() {
        return writtenValue;
    }

    /** Writes the value as the record's new value (setNewValue). */
    public void writeNewValue(int value) {
        // This goes to newValue, not to writtenValue, so getWrittenValue does not change.
        setNewValue(value);
    }

    /** The value set for the record, or null. */
    public String getNewValue() {
        return newValue;
    }

    /** The stored value the record replaces, or null where none was recorded. */
    public String getOldValue() {
        return oldValue;
    }

    private void valuesChanged() {
        // With no tracker set, value changes are not reported to anyone.
        if (tracker != null) {
            tracker.valuesChanged();
        }
    }

    /** Drops the changed attribute of the name (ignoring case), if there is one. */
    public void removeAttribute(String name) {
        ChangeAttribute attribute = getAttribute(name);
        if (attribute != null) {
            // Only the first match is removed; a second attribute of the same name stays.
            attributes.remove(attribute);
        }
    }
}
