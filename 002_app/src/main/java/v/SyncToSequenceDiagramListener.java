package v;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextArea;

/** Synchronize to Sequence Diagram: the flow the text is in is written to its sequence diagram (FlowDiagrams.synchronize). */
class SyncToSequenceDiagramListener implements ActionListener {

    final DescriptionPaneMouseListener owner;
    final JTextArea textArea;

    SyncToSequenceDiagramListener(DescriptionPaneMouseListener owner, JTextArea textArea) {
        this.owner = owner;
        this.textArea = textArea;
    }

    public void actionPerformed(ActionEvent event) {
        // Writes through the pane's sequenceDiagrams, with the pane itself passed as where the
        // flow comes from.
        owner.owner.sequenceDiagrams.synchronize(owner.owner);
    }
}
