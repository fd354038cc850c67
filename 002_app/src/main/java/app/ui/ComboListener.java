package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A choice picked in the combo box of a cell being edited ends the editing, which gives the
 * choice to the property; the combo filled while the editing starts does not.
 */
class ComboListener implements ActionListener {

    private final PropertyValueEditor editor;

    ComboListener(PropertyValueEditor editor) {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent event) {
        // The editing ends only on a change made while the combo is shown and its popup is closed,
        // so moving through an open list does not end it.
        if (editor.choiceBox.isShowing() && "comboBoxChanged".equals(event.getActionCommand())
                && !editor.choiceBox.isPopupVisible()) {
            editor.stopCellEditing();
        }
    }
}
