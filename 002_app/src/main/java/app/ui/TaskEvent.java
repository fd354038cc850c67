package app.ui;

import java.util.EventObject;

/** A task reports one record (TaskListener.onEvent); the record may be null for a bare report. */
public class TaskEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    /**
     * May be null, so getRecord can return null.
     */
    private final TaskRecord record;

    public TaskEvent(Object source, TaskRecord record) {
        super(source);
        this.record = record;
    }

    public TaskRecord getRecord() {
        return record;
    }
}
