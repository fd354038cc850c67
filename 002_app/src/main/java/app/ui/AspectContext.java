package app.ui;

/** What a load of a shape passes to the values its kind reads with the load's context (ActivityNode.loadModelWithContext): the load's monitor. */
public class AspectContext {

    private final FeedbackMonitor monitor;

    public AspectContext(FeedbackMonitor monitor) {
        // A null monitor is kept as given.
        this.monitor = monitor;
    }

    /** The monitor of the load, or null. */
    public FeedbackMonitor getMonitor() {
        return monitor;
    }
}
