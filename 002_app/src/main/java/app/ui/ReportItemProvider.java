package app.ui;

import javax.swing.JComponent;

/**
 * Gives a report panel its report item and runs its report tasks (ReportTypeProvider, for the
 * panel's report type).
 */
public interface ReportItemProvider {

    /** The item of the report chosen; null where none can be made. */
    ReportItem createReportItem();

    /** Runs the report behind a progress dialog over the parent; answers the task's result. */
    int runReport(JComponent parent, ReportRunConfig rc, int result, ReportRunListener cl);

    /** As runReport, with the task prepared before it runs. */
    int runAfterPrepare(JComponent caller, ReportRunConfig rc, int result, ReportRunListener cl);
}
