package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The model list's menu item for View...: shows the selected item's file, not to be edited.
 */
class ViewFileAction implements ActionListener {

    private final ModelListPanel panel;

    ViewFileAction(ModelListPanel panel) {
        this.panel = panel;
    }

    /**
     * The event itself is not read; what opens depends only on the panel's selection.
     */
    public void actionPerformed(ActionEvent e) {
        panel.openSelectedFile();
    }
}
