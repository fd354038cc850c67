package app.ui;

/**
 * Follows a project while it is read or written: the number of elements done so far. A caller
 * that wants no feedback passes null.
 */
public class FeedbackMonitor {

    private int worked;

    public void worked(int count) {
        worked += count;
    }

    public int getWorked() {
        return worked;
    }
}
