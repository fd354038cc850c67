package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The shadow's type was chosen: the other controls are on only for a shadow, and the panel's style
 * source is given the settings shown.
 */
class TypeItemListener implements ItemListener {

    private final DiagramStylePanel panel;

    TypeItemListener(DiagramStylePanel panel) {
        this.panel = panel;
    }

    public void itemStateChanged(ItemEvent e) {
        // A new choice also fires DESELECTED for the old item; only the new selection is handled.
        if (e.getStateChange() != ItemEvent.SELECTED) {
            return;
        }
        panel.refreshEnabled();
        // While the panel is filling its controls, the style source is not told, so a load does
        // not come back as a change.
        if (!DiagramStylePanel.isUpdating(panel)) {
            DiagramStylePanel.getStyleSource(panel).styleChanged(panel.getSettings());
        }
    }
}
