package app.ui;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JComboBox;
import javax.swing.JDialog;

/**
 * A settings dialog with a combo box of models (ItemModel) above a chooser that works on the one
 * selected; selecting an item sets the chooser's model (ItemSelectionListener).
 */
public class SettingsDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    private final JComboBox comboBox;

    private final ItemModelChooser chooser = new ItemModelChooser();

    public SettingsDialog(Frame owner, String title, ItemModel[] models) {
        super(owner, title, true);
        comboBox = new JComboBox(models);
        // With no models the chooser is left without a selected model, since models[0] would throw
        // on an empty array.
        if (models.length > 0) {
            chooser.setSelectedModel(models[0]);
        }
        // The listener is added only after the chooser holds the first model. JComboBox(Object[])
        // already shows that first item, so combo box and chooser agree from the start.
        comboBox.addItemListener(new ItemSelectionListener(this));
        getContentPane().add(comboBox, BorderLayout.NORTH);
        getContentPane().add(chooser, BorderLayout.CENTER);
    }

    /** Applies what the combo box shows: the chooser works on the model selected there. */
    static void apply(SettingsDialog dialog) {
        dialog.chooser.setSelectedModel((ItemModel) dialog.comboBox.getSelectedItem());
    }

    static ItemModelChooser getChooser(SettingsDialog dialog) {
        return dialog.chooser;
    }

    static JComboBox getComboBox(SettingsDialog dialog) {
        return dialog.comboBox;
    }
}
