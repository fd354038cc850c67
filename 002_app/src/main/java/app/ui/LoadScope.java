package app.ui;

/** One load of a project, as a diagram node reads its values in it: its progress monitor. */
public class LoadScope implements TypedReadContext {

    private final FeedbackMonitor monitor;

    /**
     * The monitor is fixed for the whole life of the scope.
     */
    public LoadScope(FeedbackMonitor monitor) {
        this.monitor = monitor;
    }

    public FeedbackMonitor getMonitor() {
        return monitor;
    }
}
