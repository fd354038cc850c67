package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Reloads the controller on any action.
 */
class ControllerReloadListener implements ActionListener {

    private final EditorController owner;

    ControllerReloadListener(EditorController owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        // The event itself is ignored: any action, whatever its source or command, reloads the
        // owner.
        owner.reload();
    }

}
