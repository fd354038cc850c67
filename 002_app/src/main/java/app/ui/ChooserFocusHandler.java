package app.ui;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.SwingUtilities;

/**
 * The focus of a data model chooser's buttons: when it leaves the chooser, the choice is taken and
 * the chooser fades out (DataModelSwitcher.close).
 */
class ChooserFocusHandler extends FocusAdapter {

    private final DataModelChooser chooser;

    ChooserFocusHandler(DataModelChooser chooser) {
        this.chooser = chooser;
    }

    public void focusLost(FocusEvent e) {
        Component next = e.getOppositeComponent();
        // A temporary loss, or a move to another component inside the chooser, keeps it open. A
        // null opposite component, such as focus leaving the application, closes it.
        if (e.isTemporary() || next != null && SwingUtilities.isDescendingFrom(next, chooser)) {
            return;
        }
        DataModelChooser.getOwner(chooser).close(chooser);
    }
}
