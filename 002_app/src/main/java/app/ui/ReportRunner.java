package app.ui;

import javax.swing.JComponent;

/** Runs a report task behind a progress dialog and answers its result. */
public final class ReportRunner {

    /** The result of a task that was written. */
    public static final int DONE = 0;
    /** The result of a task whose report could not be written. */
    public static final int FAILED = -1;

    private ReportRunner() {
    }

    public static int run(ReportRunTask task, JComponent parent) {
        // Without a parent, the progress dialog is placed over the project frame.
        ActionRunner.runWithProgress(parent != null ? (java.awt.Component) parent : ProjectFrame.getInstance(), task);
        // The result is read after runWithProgress returns: the value given to the task, or
        // FAILED.
        return task.getResult();
    }
}
