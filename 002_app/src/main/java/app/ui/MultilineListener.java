package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The "..." of a text with lines: the editing ends and the text is edited in a dialog; OK gives
 * it to the property.
 */
class MultilineListener implements ActionListener {

    private final PropertyValueEditor editor;

    MultilineListener(PropertyValueEditor editor) {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent event) {
        // The value is taken before the editing is cancelled, and the editing ends before the
        // modal dialog opens, so the new text goes through apply and not through the cell editor.
        TableCellValue value = editor.currentProperty;
        editor.cancelCellEditing();
        String text = editText(editor, value);
        // An empty text is still applied; only a cancelled dialog gives null.
        if (text != null) {
            editor.owner.apply(value.getProperty(), text);
        }
    }

    /** The text edited in a dialog, or null where it was cancelled. */
    static String editText(PropertyValueEditor editor, TableCellValue value) {
        Object current = value.getValue();
        // A null value starts as an empty text; the area is 8 rows by 40 columns.
        JTextArea area = new JTextArea(current == null ? "" : current.toString(), 8, 40);
        int answer = JOptionPane.showConfirmDialog(editor.owner.getTable(), new JScrollPane(area),
                value.getProperty().getDisplayName(), JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        // Closing the dialog gives CLOSED_OPTION, which counts as a cancel.
        return answer == JOptionPane.OK_OPTION ? area.getText() : null;
    }
}
