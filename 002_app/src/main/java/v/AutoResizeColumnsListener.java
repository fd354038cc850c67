package v;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Auto Resize Columns of the attributes table's popup menu: every column gets the width its header
 * and cells need (as Auto Fit Column gives one).
 */
class AutoResizeColumnsListener implements ActionListener {

    final TablePopupListener owner;

    AutoResizeColumnsListener(TablePopupListener owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        // Each column is fitted in turn from the first; a table with no columns is left as it is.
        for (int column = 0; column < owner.table.getColumnCount(); column++) {
            AutoFitColumnListener.fit(owner.table, column);
        }
    }
}
