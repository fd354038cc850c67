package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Mirrors the selected row of the ignored elements panel into its diagram while it is linked.
 */
class TableSelectionHandler implements ListSelectionListener {

    private final IgnoredElementsPanel panel;

    TableSelectionHandler(IgnoredElementsPanel panel) {
        this.panel = panel;
    }

    public void valueChanged(ListSelectionEvent e) {
        // Skips the events fired while the selection is still changing and refreshes once it
        // settles.
        if (!e.getValueIsAdjusting()) {
            IgnoredElementsPanel.refreshSelectionOf(panel);
        }
    }
}
