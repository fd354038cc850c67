/*
 * Calls the report panel's unchecked handler on every item state change, selected or deselected,
 * without passing the event on.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ReportUncheckedListener implements ItemListener
    {
        private final ReportPanel report;

        ReportUncheckedListener(ReportPanel report)
        {
            this.report = report;
        }

        @Override
        public void itemStateChanged(ItemEvent event)
        {
            ReportPanel.onUncheckedStateChanged(report);
        }
    }
