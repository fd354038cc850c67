package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * The "..." of a reference in a CardCellEditor (values of type 4): the elements it may refer to
 * (the cell's choices) are offered in a dialog; the one taken becomes the cell's text and ends the
 * editing. Cancel leaves the editing on.
 */
class ReferenceButtonListener implements ActionListener {

    final CardCellEditor owner;

    ReferenceButtonListener(CardCellEditor owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        CellValue value = owner.cellValue;
        // With no choices, the button does nothing: no dialog is shown and editing stays on.
        if (value == null || value.getChoices() == null || value.getChoices().length == 0) {
            return;
        }
        // The cell's current text is offered as the initial selection.
        Object chosen = JOptionPane.showInputDialog(ChoiceButtonListener.parentOf(owner),
                Localizer.getInstance().translate("Reference") + ":", Localizer.getInstance().translate("Select Reference"),
                JOptionPane.PLAIN_MESSAGE, null, value.getChoices(), value.getText());
        // Null means the dialog was cancelled or closed, so the editor keeps editing.
        if (chosen != null) {
            owner.textField.setText(chosen.toString());
            // The text is set before stopping, so the value committed is the chosen one.
            owner.stopCellEditing();
        }
    }
}
