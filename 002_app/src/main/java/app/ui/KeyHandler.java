package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Keys in an editable label's field: Enter confirms and ends the edit (a name that is not valid
 * stays in the field), Escape cancels it; other keys check the name as it is typed.
 */
public class KeyHandler extends KeyAdapter {

    private final EditableLabel label;

    public KeyHandler(EditableLabel label) {
        this.label = label;
    }

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            // Enter is consumed even when the name is not valid; the edit then stays open.
            e.consume();
            if (EditableLabel.isValid(label)) {
                EditableLabel.setConfirmed(label, true);
                label.endEdit();
            }
        } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            // Escape is not consumed.
            EditableLabel.setConfirmed(label, false);
            label.cancelEdit();
        }
    }

    public void keyReleased(KeyEvent e) {
        // Runs on release, so the typed character is already in the field.
        label.validateInput();
    }
}
