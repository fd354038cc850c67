package app.ui;

/** Ties a change record to the change set it is written into (ArchiMateOptionDiagram.writeChanges). */
public class ChangeRecordWriter {

    private final ChangeRecord record;
    private final ChangeSet changes;

    /**
     * Holds both; it does not tie the record back to this writer (setWriter does that).
     */
    public ChangeRecordWriter(ChangeRecord record, ChangeSet changes) {
        this.record = record;
        this.changes = changes;
    }

    public ChangeRecord getRecord() {
        return record;
    }

    public ChangeSet getChanges() {
        return changes;
    }
}
