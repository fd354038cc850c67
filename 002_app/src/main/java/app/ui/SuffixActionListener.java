package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The ID suffix chosen or typed on the Business Process options page: the sample ID shows it. */
class SuffixActionListener implements ActionListener {

    final BpmnPreferencesPanel owner;

    SuffixActionListener(BpmnPreferencesPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        // Each choice or typed entry refreshes the preview at once.
        FontPreview.update(owner);
    }
}
