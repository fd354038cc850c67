/*
 * Forwards every selection change in a tree to the owning tree's updateSelection, without looking
 * at the event.
 */
package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

class TreeSelectionRefresher implements TreeSelectionListener {
    TreeSelectionRefresher(MetaModelTree tree) {
        owner = tree;
    }

    public void valueChanged(TreeSelectionEvent event) {
        owner.updateSelection();
    }

    private final MetaModelTree owner;
}
