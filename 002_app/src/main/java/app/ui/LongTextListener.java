package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "..." of a long text: the text is edited in a dialog; OK puts it in the cell's text and
 * ends the editing, which gives it to the property.
 */
class LongTextListener implements ActionListener {

    private final PropertyValueEditor editor;

    LongTextListener(PropertyValueEditor editor) {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent event) {
        String text = MultilineListener.editText(editor, editor.currentProperty);
        // With no text back, the editing is cancelled and the property keeps its value.
        if (text == null) {
            editor.cancelCellEditing();
        } else {
            // The field is filled first, since stopCellEditing hands the field's text to the
            // property.
            editor.textField.setText(text);
            editor.stopCellEditing();
        }
    }
}
