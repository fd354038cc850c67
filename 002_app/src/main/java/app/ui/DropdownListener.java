package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The drop-down button of an element's cell: a list of the elements the property may refer to
 * (and none); the one chosen ends the editing and is given to the property.
 */
class DropdownListener implements ActionListener {

    private final PropertyValueEditor editor;

    DropdownListener(PropertyValueEditor editor) {
        this.editor = editor;
    }

    public void actionPerformed(ActionEvent event) {
        JPopupMenu list = new JPopupMenu();
        // The first entry carries null, so choosing it clears the reference.
        list.add(item(null, Localizer.getInstance().translate("<none>")));
        // The list is built afresh on every press, so it follows the elements as they are now.
        List<ModelElement2> candidates = editor.owner.candidatesFor(editor.currentProperty.getChoice());
        for (ModelElement2 element : candidates) {
            list.add(item(element, new ProjectFrame.ElementLabel(element).toString()));
        }
        // Shown just below the button, with its left edge aligned to the button's.
        list.show(editor.dropdownButton, 0, editor.dropdownButton.getHeight());
    }

    private JMenuItem item(final ModelElement2 element, String label) {
        JMenuItem item = new JMenuItem(label);
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The choice is stored before editing stops, so stopping the edit gives this
                // element to the property.
                editor.selectedModel = element;
                editor.stopCellEditing();
            }
        });
        return item;
    }
}
