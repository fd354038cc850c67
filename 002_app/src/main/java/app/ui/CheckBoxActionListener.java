package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A click on the check box of a CardCellEditor (a true/false choice) ends the editing with the new state. */
class CheckBoxActionListener implements ActionListener {

    final CardCellEditor owner;

    CheckBoxActionListener(CardCellEditor owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        // Stopping at once makes the table take the new state without the user leaving the cell.
        owner.stopCellEditing();
    }
}
