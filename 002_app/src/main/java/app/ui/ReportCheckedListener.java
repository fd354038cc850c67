/*
 * Calls the report panel's checked handler on every item state change, whether the item became
 * selected or deselected; the event itself is not passed on.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item state changes to the report panel.
 */
class ReportCheckedListener implements ItemListener
    {
        private final ReportPanel report;

        ReportCheckedListener(ReportPanel report)
        {
            this.report = report;
        }

        @Override
        public void itemStateChanged(ItemEvent event)
        {
            ReportPanel.onCheckedStateChanged(report);
        }
    }
