package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/** A change of the id dialog's Sub-Level ID shows the table again (ids are checked with it). */
class SubLevelListener implements ItemListener {

    private final UniqueIdDialog dialog;

    SubLevelListener(UniqueIdDialog dialog) {
        this.dialog = dialog;
    }

    public void itemStateChanged(ItemEvent e) {
        // Until the table model exists there is nothing to repaint; after that every state change
        // repaints the table.
        if (dialog.idTableModel != null) {
            dialog.idTable.repaint();
        }
    }
}
