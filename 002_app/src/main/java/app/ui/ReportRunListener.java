package app.ui;

/** Told when a report task has run: the failure, or null where the report was written. */
public interface ReportRunListener {

    /**
     * Called once per execute, after the finish notice, whether the report was written or not.
     */
    void reportFinished(ReportRunConfig rc, Throwable failure);
}
