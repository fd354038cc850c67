package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/** The container-managed persistence box was switched: the column panel's dependent fields follow. */
class PersistenceFieldListener implements ItemListener {

    private final ColumnPropertiesPanel panel;

    PersistenceFieldListener(ColumnPropertiesPanel panel) {
        this.panel = panel;
    }

    public void itemStateChanged(ItemEvent e) {
        // Runs for both checking and unchecking; the fields are updated before the tabs.
        panel.updateFieldStates();
        panel.updateTabs();
    }
}
