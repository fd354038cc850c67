/*
 * Reacts once to a tree selection change: it removes itself as a listener, then selects the
 * dialog's toggle while the panel's updating flag is set to true.
 */
package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

class TreeSelectionSync2 implements TreeSelectionListener {
    final SelectionSyncPanel panel;

    TreeSelectionSync2(SelectionSyncPanel panel) {
        this.panel = panel;
    }

    public void valueChanged(TreeSelectionEvent event) {
        panel.dialog.tree.getSelectionModel().removeTreeSelectionListener(this);
        panel.updating = true;
        panel.dialog.selectionToggle.setSelected(true);
        panel.updating = false;
    }
}
