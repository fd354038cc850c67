package app.ui;

/**
 * How a diagram's node is read (Diagram2.populateModel, updateModel): the format it was saved in
 * and the monitor the reading reports to.
 */
public class DiagramProfile {
    /**
     * Both are set once; the constructor accepts null for either.
     */
    private final ReadFormat format;
    private final FeedbackMonitor monitor;

    public DiagramProfile(ReadFormat format, FeedbackMonitor monitor) {
        this.format = format;
        this.monitor = monitor;
    }

    public ReadFormat getFormat() {
        return format;
    }

    public FeedbackMonitor getMonitor() {
        return monitor;
    }
}
