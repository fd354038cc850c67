/*
 * Deletes the owner panel's selected tree nodes when Delete is pressed and at least one node is
 * selected. Other keys, or Delete with an empty selection, do nothing.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class TreeKeyListener extends KeyAdapter {
    final TreePanel owner;

    TreeKeyListener(TreePanel _owner) {
        owner = _owner;
    }

    @Override
    public void keyPressed(KeyEvent e) {

        int keyCode = e.getKeyCode();
        if ((KeyEvent.VK_DELETE == keyCode) && (owner.tree.getSelectionCount() > 0)) {
            owner.deleteSelection();
        }
    }
}
