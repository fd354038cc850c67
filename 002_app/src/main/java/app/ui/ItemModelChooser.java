package app.ui;

import javax.swing.JPanel;

/**
 * The part of a settings dialog (SettingsDialog) that works on the model chosen in the dialog's
 * combo box.
 */
public class ItemModelChooser extends JPanel {

    private static final long serialVersionUID = 1L;

    private ItemModel selectedModel;

    public void setSelectedModel(ItemModel model) {
        this.selectedModel = model;
    }
}
