package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The model list's menu item for the grid view: the items flowing across in rows (the panel's list
 * mode, ModelListPanel.useListLayout).
 */
class SwitchToGridViewAction implements ActionListener {

    private final ModelListPanel panel;

    SwitchToGridViewAction(ModelListPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        // The grid view item calls useListLayout, because the panel's list mode is the one that
        // flows items across in rows.
        panel.useListLayout();
    }
}
