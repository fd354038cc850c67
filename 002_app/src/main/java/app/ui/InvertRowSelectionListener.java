/*
 * Flips the checked flag of every entry in the owner's checked array, whatever is selected in the
 * table, then signals a full table change so all rows redraw.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.TableModelEvent;

class InvertRowSelectionListener implements ActionListener {
    final RowSelectionPanel panel;

    InvertRowSelectionListener(RowSelectionPanel p) {
        panel = p;
    }

    public void actionPerformed(ActionEvent e) {
        for (int i = 0; i < panel.owner.checked.length; i++) {
        	panel.owner.checked[i] = !panel.owner.checked[i];
        }
        panel.owner.table.tableChanged(new TableModelEvent(panel.tableModel));
    }
}
