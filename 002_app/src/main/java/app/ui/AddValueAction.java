package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JOptionPane;

/**
 * Add of a list editor: asks for a value and adds it at the end of the list, selected; Cancel
 * adds nothing.
 */
public class AddValueAction implements ActionListener {

    private final ListEditorPanel panel;
    private final Localizer localizer;
    private final JList list;

    public AddValueAction(ListEditorPanel panel, Localizer localizer, JList list) {
        this.panel = panel;
        this.localizer = localizer;
        this.list = list;
    }

    public void actionPerformed(ActionEvent e) {
        String value = JOptionPane.showInputDialog(panel, panel.getLabelText(), localizer.localize("Add"),
                JOptionPane.PLAIN_MESSAGE);
        // Cancel or closing the dialog gives null; an empty string is still added.
        if (value == null) {
            return;
        }
        DefaultListModel model = (DefaultListModel) list.getModel();
        model.addElement(value);
        // The new value is last, so index size - 1 selects it.
        list.setSelectedIndex(model.getSize() - 1);
        // The buttons follow the new selection before the listeners are told of the change.
        panel.updateButtons();
        panel.fireValueChanged();
    }
}
