package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The "..." of a cell whose value a selector chooses: the editing ends, the selector shows, and
 * the value chosen is given to the property.
 */
class ChooserListener implements ActionListener {

    private final PropertyValueEditor editor;

    ChooserListener(PropertyValueEditor editor) {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent event) {
        // Taken before editing is cancelled and used from then on.
        TableCellValue value = editor.currentProperty;
        editor.cancelCellEditing();
        Object chosen = value.getCustomEditor().select(editor.owner.getTable(), value.getProperty());
        // Null means nothing was chosen and the property is left as it is. PropertySelector.NONE
        // clears the property to null.
        if (chosen != null) {
            editor.owner.apply(value.getProperty(), chosen == PropertySelector.NONE ? null : chosen);
        }
    }
}
