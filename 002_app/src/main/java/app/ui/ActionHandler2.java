package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A click on the check box of a CheckBoxCellEditor ends the editing, so the table takes the new state. */
class ActionHandler2 implements ActionListener {

    final CheckBoxCellEditor owner;

    ActionHandler2(CheckBoxCellEditor owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        // Stopping the editing commits the new check state at once, without waiting for focus to
        // leave the cell.
        owner.stopCellEditing();
    }
}
