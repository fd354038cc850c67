package app.ui;

/**
 * One result a task reports to its listeners (TaskEvent): its kind and value. For a business
 * rule's parts (BusinessRuleSelectionPanel) kind 1 is a part to select in the tree and kind 2 a
 * value to add to the list below it.
 */
public class TaskRecord {

    private final byte kind;
    private final Object value;

    /**
     * Kind and value are not checked against each other here; value may be null.
     */
    public TaskRecord(byte kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public byte getKind() {
        return kind;
    }

    public Object getValue() {
        return value;
    }
}
