package v;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Paste on a description text's menu: the copied rows at the row the menu is on (DescriptionPane.pasteRows). */
class PasteActionListener implements ActionListener {

    final DescriptionPaneMouseListener owner;

    PasteActionListener(DescriptionPaneMouseListener owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        // Pastes the rows last copied or cut, at the row the menu is on.
        owner.owner.pasteRows();
    }
}
