package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Enter in the text card of a CardCellEditor ends the editing with the text typed. */
class TextFieldListener implements ActionListener {

    final CardCellEditor owner;

    TextFieldListener(CardCellEditor owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        // Fires on Enter in the field, ending the edit with what was typed.
        owner.stopCellEditing();
    }
}
