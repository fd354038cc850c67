package app.ui;

/** The load a diagram node's typed values are read in: it reports progress to the monitor. */
public interface TypedReadContext {

    /**
     * The monitor that the read reports its progress to.
     */
    FeedbackMonitor getMonitor();
}
