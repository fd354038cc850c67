package app.ui;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * The key listener of a dialog's path field: Enter there presses the dialog's default button
 * (OK), as Enter does in the dialog's other fields.
 */
class PathKeyListener extends KeyAdapter {

    private final Component owner;

    PathKeyListener(Component owner) {
        this.owner = owner;
    }

    public void keyPressed(KeyEvent e) {
        // Only Enter is handled; every other key goes on as it came.
        if (e.getKeyCode() != KeyEvent.VK_ENTER) {
            return;
        }
        JRootPane rootPane = SwingUtilities.getRootPane(owner);
        JButton button = rootPane == null ? null : rootPane.getDefaultButton();
        // Where there is no enabled default button, the event is not consumed and Enter goes on to
        // the field's other listeners.
        if (button != null && button.isEnabled()) {
            // Enter is consumed before the click, so no other listener acts on it as well.
            e.consume();
            button.doClick();
        }
    }
}
