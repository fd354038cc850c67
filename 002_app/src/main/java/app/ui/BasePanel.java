package app.ui;

import javax.swing.JPanel;

/**
 * A panel over the model it shows.
 */
public class BasePanel extends JPanel {

    private final DefaultPanelModel model;

    public BasePanel(DefaultPanelModel model) {
        // The model is fixed at construction, so getModel always returns this one.
        this.model = model;
    }

    public DefaultPanelModel getModel() {
        return model;
    }
}
