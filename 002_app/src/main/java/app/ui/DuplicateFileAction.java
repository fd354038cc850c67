package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The model list's menu item for Duplicate...: copies the selected item's file under a new name.
 */
class DuplicateFileAction implements ActionListener {

    private final ModelListPanel panel;

    DuplicateFileAction(ModelListPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        // The panel finds the selected item and does the copying; this class only forwards the
        // click.
        panel.duplicateSelected();
    }
}
