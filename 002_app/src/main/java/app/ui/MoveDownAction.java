package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/**
 * Down of a list editor: each selected value that has an unselected value below it changes
 * places with it; the selection moves with the values.
 */
public class MoveDownAction implements ActionListener {

    private final ListEditorPanel panel;
    private final JList list;

    public MoveDownAction(ListEditorPanel panel, JList list) {
        this.panel = panel;
        this.list = list;
    }

    public void actionPerformed(ActionEvent e) {
        int[] selected = list.getSelectedIndices();
        DefaultListModel model = (DefaultListModel) list.getModel();
        boolean moved = false;
        // The loop runs from the bottom up so that adjacent selected values move as a block. With
        // 2 and 3 selected, 3 moves to 4 first, which frees 3 for 2.
        for (int i = selected.length - 1; i >= 0; i--) {
            int index = selected[i];
            // The last value, and a value above one that stays selected, keep their place.
            if (index < model.getSize() - 1 && !list.isSelectedIndex(index + 1)) {
                Object value = model.remove(index);
                model.add(index + 1, value);
                list.removeSelectionInterval(index, index);
                list.addSelectionInterval(index + 1, index + 1);
                moved = true;
            }
        }
        // Listeners hear of the change only when something moved.
        if (moved) {
            panel.updateButtons();
            panel.fireValueChanged();
        }
    }
}
