package app.ui;

/**
 * Forwards toggle changes to the report panel's toggle handler.
 */
class ReportToggleListener implements ToggleCallback
    {
        private final ReportPanel report;

        ReportToggleListener(ReportPanel report)
        {
            this.report = report;
        }

        /**
         * Passes the new state straight to the owner's current toggle handler.
         */
        @Override
        public void toggled(boolean sel)
        {
            ReportPanel.getToggleHandler(report).setToggled(sel);
        }
    }
