package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The model list's menu item for Edit...: opens the selected item's file to be edited.
 */
class EditFileAction implements ActionListener {

    private final ModelListPanel panel;

    EditFileAction(ModelListPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        // Forwards the click; what is opened, and how, is up to the panel.
        panel.editSelectedFile();
    }
}
