package app.ui;

/**
 * Ties a change record to the compare it is made in (DiffContext): the values set on the record
 * become the changed attribute of the compared element's record.
 */
public class ChangeTracker {

    private final ChangeRecord record;
    private final DiffContext context;

    public ChangeTracker(ChangeRecord record, DiffContext context) {
        this.record = record;
        this.context = context;
    }

    /** The record's values were set: the element's record shows them as the attribute changed. */
    void valuesChanged() {
        context.attributeChanged(record);
    }
}
