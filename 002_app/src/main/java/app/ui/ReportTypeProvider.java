/*
 * Serves a report panel: it builds the report item for the panel's current report type and runs
 * report tasks through ReportRunner. createReportItem picks the store by type (user, shared or
 * template), builds the item for the selected report id and applies it back to the panel. Both run
 * methods wrap the config, result and listener in a ReportRunTask, and runAfterPrepare also calls
 * prepare before running.
 */
package app.ui;

import javax.swing.JComponent;

/**
 * Creates the report item for the owner's current report type and runs
 * report tasks.
 */
class ReportTypeProvider implements ReportItemProvider
    {
        private final ReportPanel reportOwner;

        ReportTypeProvider(ReportPanel reportOwner)
        {
            this.reportOwner = reportOwner;
        }

        @Override
        public ReportItem createReportItem()
        {
            ReportItem item = null;
            if (ReportPanel.getReportType(reportOwner) == ReportItem.USER)
            {
                item = ReportItem.create(AppContext.getInstance().getUserReportStore(), ReportPanel.getSelectedReportId(reportOwner));
            }
            else if (ReportPanel.getReportType(reportOwner) == ReportItem.SHARED)
            {
                item = SharedReportItems.create(AppContext.getInstance().getSharedReportStore(), ReportPanel.getSelectedReportId(reportOwner));
            }
            else if (ReportPanel.getReportType(reportOwner) == ReportItem.TEMPLATE)
            {
                item = TemplateReportItems.create(AppContext.getInstance().getTemplateStore(), ReportPanel.getSelectedReportId(reportOwner));
            }
            else
            {
                // Any other type is logged, and null is returned with nothing applied to the
                // panel.
                Log.error("Wrong report type : " + ReportPanel.getReportType(reportOwner));
            }
            if (item != null)
            {
                ReportPanel.applyReportItem(reportOwner, false, true, item, item);
            }
            return item;
        }

        @Override
        public int runReport(JComponent parent, ReportRunConfig rc, int result, ReportRunListener cl)
        {
            ReportRunTask listener = new ReportRunTask(rc, result, cl);
            return ReportRunner.run(listener, parent);
        }

        @Override
        public int runAfterPrepare(JComponent caller, ReportRunConfig rc, int result, ReportRunListener cl) {
            ReportRunTask listener = new ReportRunTask(rc, result, cl);
            // prepare runs here on the calling thread before the task is handed to ReportRunner;
            // runReport skips this step.
            listener.prepare();
            return ReportRunner.run(listener, caller);
        }
    }
