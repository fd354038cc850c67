package v;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Delete on a description text's menu: the selected rows are deleted, asked first (DescriptionPane.deleteRows). */
class OpenDocumentActionListener implements ActionListener {

    final DescriptionPaneMouseListener owner;

    OpenDocumentActionListener(DescriptionPaneMouseListener owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        // The pane asks before deleting, so this listener shows no confirmation itself.
        owner.owner.deleteRows();
    }
}
