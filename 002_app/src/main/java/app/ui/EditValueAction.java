package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JOptionPane;

/**
 * Edit of a list editor: asks for a new text of the first selected value, showing the current
 * one; Cancel keeps it.
 */
public class EditValueAction implements ActionListener {

    private final ListEditorPanel panel;
    private final JList list;
    private final Localizer localizer;

    public EditValueAction(ListEditorPanel panel, JList list, Localizer localizer) {
        this.panel = panel;
        this.list = list;
        this.localizer = localizer;
    }

    public void actionPerformed(ActionEvent e) {
        // -1 when nothing is selected, and then nothing happens; with several rows selected, the
        // first one is edited.
        int index = list.getSelectedIndex();
        if (index < 0) {
            return;
        }
        // The cast needs a list built on a DefaultListModel.
        DefaultListModel model = (DefaultListModel) list.getModel();
        Object value = JOptionPane.showInputDialog(panel, panel.getLabelText(), localizer.localize("Edit"),
                JOptionPane.PLAIN_MESSAGE, null, null, model.getElementAt(index));
        // Null means the dialog was cancelled: the value stays and no change is fired.
        if (value == null) {
            return;
        }
        // Stored as text, whatever type the old value had.
        model.setElementAt(value.toString(), index);
        panel.fireValueChanged();
    }
}
