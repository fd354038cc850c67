package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/**
 * Remove of a list editor: removes the selected values.
 */
public class RemoveValueAction implements ActionListener {

    private final ListEditorPanel panel;
    private final JList list;

    public RemoveValueAction(ListEditorPanel panel, JList list, Localizer localizer) {
        this.panel = panel;
        this.list = list;
    }

    public void actionPerformed(ActionEvent e) {
        int[] selected = list.getSelectedIndices();
        // Nothing selected: no change and no value-changed event.
        if (selected.length == 0) {
            return;
        }
        DefaultListModel model = (DefaultListModel) list.getModel();
        // Removal runs from the last selected index down, so the earlier indices still point at
        // their values; with {1, 3}, removing 1 first would shift 3 to 2.
        for (int i = selected.length - 1; i >= 0; i--) {
            model.remove(selected[i]);
        }
        list.clearSelection();
        panel.updateButtons();
        panel.fireValueChanged();
    }
}
