package v;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextArea;

/** Synchronize to Activity Diagram: the flow the text is in is written to its activity diagram (FlowDiagrams.synchronize). */
class SyncToActivityDiagramListener implements ActionListener {

    final DescriptionPaneMouseListener owner;
    final JTextArea textArea;

    SyncToActivityDiagramListener(DescriptionPaneMouseListener owner, JTextArea textArea) {
        this.owner = owner;
        this.textArea = textArea;
    }

    public void actionPerformed(ActionEvent event) {
        // Writes through the pane's activityDiagrams, with the pane itself passed as where the
        // flow comes from.
        owner.owner.activityDiagrams.synchronize(owner.owner);
    }
}
