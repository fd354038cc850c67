/*
 * Handles keys for the PathChooser popup. Enter (key code 10) chooses the tree's selected path,
 * and Escape (27) cancels the popup. Both key presses are consumed.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class EnterEscapeKeyAdapter extends KeyAdapter {
    final PathChooser owner;

    EnterEscapeKeyAdapter(PathChooser chooser) {
        this.owner = chooser;
    }

    @Override
    public void keyPressed(KeyEvent ke) {
        int keyCode = ke.getKeyCode();
        if (10 == keyCode) {
            ke.consume();
            this.owner.choosePath(this.owner.tree.getSelectionPath());
        } else if (27 == keyCode) {
            ke.consume();
            this.owner.popup.cancel();
        }
    }
}
