package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Enter in the name or value card of a CardCellEditor ends the editing with the text typed. */
class NameFieldListener implements ActionListener {

    final CardCellEditor owner;

    NameFieldListener(CardCellEditor owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.stopCellEditing();
    }
}
