package app.ui;

import java.awt.Color;

/**
 * The shadow's colour was chosen: the panel's style source is given the settings shown.
 */
class ColorChangeListener implements ColorListener {

    private final DiagramStylePanel panel;

    ColorChangeListener(DiagramStylePanel panel) {
        this.panel = panel;
    }

    public void applyColor(Color color) {
        // Nothing is passed on while the panel fills its own fields. The chosen colour is not
        // used; the panel's settings are read instead.
        if (!DiagramStylePanel.isUpdating(panel)) {
            DiagramStylePanel.getStyleSource(panel).styleChanged(panel.getSettings());
        }
    }
}
