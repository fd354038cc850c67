package app.ui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The "..." of a multi-line text in a CardCellEditor (values of type 3): the text is edited in a
 * dialog; OK makes it the cell's text and ends the editing, Cancel leaves the editing on.
 */
class MultiLineButtonListener implements ActionListener {

    final CardCellEditor owner;

    MultiLineButtonListener(CardCellEditor owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        CellValue value = owner.cellValue;
        // With no cell value there is nothing to edit, so no dialog is shown.
        if (value == null) {
            return;
        }
        // A null text is shown as an empty one.
        JTextArea area = new JTextArea(value.getText() == null ? "" : value.getText());
        JScrollPane scroll = new JScrollPane(area);
        scroll.setPreferredSize(new Dimension(320, 160));
        int answer = JOptionPane.showConfirmDialog(ChoiceButtonListener.parentOf(owner), scroll,
                Localizer.getInstance().translate("Edit"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        if (answer == JOptionPane.OK_OPTION) {
            // The text is set before stopping, so that stopping the editing takes the new text.
            // Cancel and closing leave both the text and the editing as they were.
            owner.textField.setText(area.getText());
            owner.stopCellEditing();
        }
    }
}
