package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The shadow's transparency was changed: the panel's style source is given the settings shown (not
 * while the panel itself shows settings).
 */
class TransparencyChangeListener implements ChangeListener {

    private final DiagramStylePanel panel;

    TransparencyChangeListener(DiagramStylePanel panel) {
        this.panel = panel;
    }

    public void stateChanged(ChangeEvent e) {
        // While the panel fills its own controls, this skip keeps those changes from going to the
        // style source as user edits.
        if (!DiagramStylePanel.isUpdating(panel)) {
            DiagramStylePanel.getStyleSource(panel).styleChanged(panel.getSettings());
        }
    }
}
