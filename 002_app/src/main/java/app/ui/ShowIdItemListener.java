package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

/**
 * The show ID option chosen on the Business Process options page (its index in the names is the
 * option's code): the position and rotation table of the IDs is on only while IDs are shown as a
 * label.
 */
class ShowIdItemListener implements ItemListener {

    final BpmnPreferencesPanel owner;
    final Vector names;

    ShowIdItemListener(BpmnPreferencesPanel owner, Vector names) {
        this.owner = owner;
        this.names = names;
    }

    public void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            int option = names.indexOf(e.getItem());
            BpmnPreferencesPanel.applyPositionEnabled(owner, option == ProcessInfo.AS_LABEL);
        }
    }
}
