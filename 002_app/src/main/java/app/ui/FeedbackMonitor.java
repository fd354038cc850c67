package app.ui;

/**
 * Follows a project while it is read or written, told of each element done. It keeps no count,
 * since nothing asks for one. A caller that wants no feedback passes null.
 */
public class FeedbackMonitor implements LoadMonitor {

    /**
     * Every count is ignored, so any value, even a negative one, has no effect.
     */
    public void worked(int count) {
    }
}
