package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionRepaintListener implements ListSelectionListener {

    private final EditorController owner;

    SelectionRepaintListener(EditorController owner) {
        this.owner = owner;
    }

    /* Repaint the view and update actions and status on selection changes. */
    public void valueChanged(ListSelectionEvent event) {
        owner.getView().repaint();
        owner.updateActions();
        owner.updateStatus();
    }
}
