package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The model list's menu item for the list view: one item a row (the panel's grid mode, whose cells
 * stand one under the other; its list mode flows them across, ModelListPanel.useListLayout).
 */
class SwitchToListViewAction implements ActionListener {

    private final ModelListPanel panel;

    SwitchToListViewAction(ModelListPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        // The list view item calls useGridLayout, because the panel's grid mode stacks the cells
        // one per row.
        panel.useGridLayout();
    }
}
