package v;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Cut on a description text's menu: the selected rows are cut (DescriptionPane.cutRows). */
class OpenDiagramActionListener implements ActionListener {

    final DescriptionPaneMouseListener owner;

    OpenDiagramActionListener(DescriptionPaneMouseListener owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        // The pane behind the mouse listener does the cut, on its own selected rows.
        owner.owner.cutRows();
    }
}
