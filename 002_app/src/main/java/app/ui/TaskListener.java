package app.ui;

/** Told of what a task reports: one record at a time (onEvent) or a batch of them (onRecords). */
public interface TaskListener {

    /**
     * Called for a record reported singly; batches come through onRecords instead.
     */
    void onEvent(TaskEvent event);

    void onRecords(TaskRecord[] records);
}
