package app.ui;

import java.io.File;

/**
 * Writes the project report of a run config (ProjectReport, with the options of its panel) and
 * tells the listener. Its result is the value it was given once the report is written,
 * ReportRunner.FAILED where writing failed.
 */
public class ReportRunTask extends BackgroundAction {

    private final ReportRunConfig rc;
    private final ReportRunListener listener;
    /**
     * Not final, because execute replaces it with FAILED when writing fails.
     */
    private int result;

    public ReportRunTask(ReportRunConfig rc, int result, ReportRunListener listener) {
        this.rc = rc;
        this.result = result;
        this.listener = listener;
    }

    /** Makes the folder the report is written to. */
    public void prepare() {
        File folder = rc.getFile().getAbsoluteFile().getParentFile();
        // getParentFile is null for a root path. A folder that cannot be made shows up as a write
        // failure in execute.
        if (folder != null && !folder.isDirectory()) {
            folder.mkdirs();
        }
    }

    public void execute() {
        notifyActionStarted();
        Throwable failure = null;
        try {
            ProjectReport report = new ProjectReport(rc.getProject());
            if (rc.getOptions() != null) {
                rc.getOptions().apply(report);
            }
            report.write(rc.getFile());
        } catch (Throwable e) {
            failure = e;
            result = ReportRunner.FAILED;
        }
        // Progress is filled and the finish announced in both outcomes, before the listener is
        // told.
        setProgress(getMaximum());
        notifyActionFinished();
        if (listener != null) {
            listener.reportFinished(rc, failure);
        }
    }

    public void cancel() {
    }

    public int getResult() {
        return result;
    }
}
