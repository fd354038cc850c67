package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

class TreeSelectionHandler implements TreeSelectionListener {
    final TreeSelectionOwner owner;

    TreeSelectionHandler(TreeSelectionOwner _owner) { owner = _owner; }

    /**
     * Called whenever the value of the selection changes.
     * @param e the event that characterizes the change.
     */
    public void valueChanged(TreeSelectionEvent e) {
        // Action states are updated before the selection is synced.
        owner.updateActionStates();
        owner.syncSelection();
    }
}
