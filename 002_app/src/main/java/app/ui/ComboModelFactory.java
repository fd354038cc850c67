package app.ui;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

/**
 * Makes the models of the program's combo boxes.
 */
public final class ComboModelFactory {

    private ComboModelFactory() {
    }

    /** An empty model that items are added to. */
    public static ComboBoxModel createModel() {
        // A new model is made on each call, so no two combo boxes share one.
        return new DefaultComboBoxModel();
    }
}
