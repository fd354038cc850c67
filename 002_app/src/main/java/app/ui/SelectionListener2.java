package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** Fill Unique ID is on while rows of the id dialog's table are selected. */
class SelectionListener2 implements ListSelectionListener {

    private final UniqueIdDialog dialog;

    SelectionListener2(UniqueIdDialog dialog) {
        this.dialog = dialog;
    }

    public void valueChanged(ListSelectionEvent e) {
        // While the button is null, a selection change is ignored.
        if (dialog.fillButton != null) {
            dialog.fillButton.setEnabled(dialog.idTable.getSelectedRowCount() > 0);
        }
    }
}
