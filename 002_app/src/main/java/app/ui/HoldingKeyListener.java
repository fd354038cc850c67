package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Holds on to the Enter key of a component that would use it up (a combo box in a dialog): Enter
 * there runs the action, as it would press the dialog's default button elsewhere.
 */
class HoldingKeyListener extends KeyAdapter {

    private final HoldingAction action;

    HoldingKeyListener(HoldingAction action) {
        this.action = action;
    }

    public void keyPressed(KeyEvent e) {
        // Only Enter with no modifier held; it is consumed so the component does not act on it as
        // well.
        if (e.getKeyCode() == KeyEvent.VK_ENTER && e.getModifiersEx() == 0) {
            e.consume();
            action.triggered();
        }
    }
}
