package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * The "..." of a choice in a CardCellEditor (values of type 2 that are not true/false): the
 * choices are offered in a dialog, the current one chosen; the one taken becomes the cell's text
 * and ends the editing. Cancel leaves the editing on.
 */
class ChoiceButtonListener implements ActionListener {

    final CardCellEditor owner;

    ChoiceButtonListener(CardCellEditor owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        CellValue value = owner.cellValue;
        // With no editing value or no choices, the button does nothing and no dialog opens.
        if (value == null || value.getChoices() == null || value.getChoices().length == 0) {
            return;
        }
        Object chosen = JOptionPane.showInputDialog(parentOf(owner), Localizer.getInstance().translate("Value") + ":",
                Localizer.getInstance().translate("Choose"), JOptionPane.PLAIN_MESSAGE, null, value.getChoices(),
                value.getText());
        // Null means Cancel or a closed dialog: the text stays as it was and the editing goes on.
        if (chosen != null) {
            owner.textField.setText(chosen.toString());
            // The text is set first, so stopping the editing takes the chosen value.
            owner.stopCellEditing();
        }
    }

    /** The frame of the editor's context, else the editor. */
    static Component parentOf(CardCellEditor editor) {
        // The context's frame is used where there is a context and it has a frame; otherwise the
        // dialog is placed over the editor.
        return editor.context != null && editor.context.getFrame() != null ? editor.context.getFrame() : editor;
    }
}
