package app.ui;

/** What a load of a shape passes to the values its kind reads (ActivityNode.readProperties): the load's monitor. */
public class ReadOptions {

    /**
     * May be null, so a reader must check it before reporting progress.
     */
    private final FeedbackMonitor monitor;

    public ReadOptions(FeedbackMonitor monitor) {
        this.monitor = monitor;
    }

    /** The monitor of the load, or null. */
    public FeedbackMonitor getMonitor() {
        return monitor;
    }
}
