package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The ID prefix chosen or typed on the Business Process options page: the sample ID shows it. */
class PrefixActionListener implements ActionListener {

    final BpmnPreferencesPanel owner;

    PrefixActionListener(BpmnPreferencesPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        // Every prefix chosen or typed redraws the sample ID.
        FontPreview.update(owner);
    }
}
