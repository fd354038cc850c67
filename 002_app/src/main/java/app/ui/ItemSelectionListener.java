/*
 * Copies the combo box's newly selected item into the dialog's chooser as an ItemModel. DESELECTED
 * events, which Swing fires for the previous item, are ignored.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Selection listener of ComboBox
 */

class ItemSelectionListener implements ItemListener
{

    private final SettingsDialog owner;


    ItemSelectionListener (SettingsDialog owner) {
        this.owner = owner;
    }


    public void itemStateChanged (ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED) {
            SettingsDialog.getChooser(owner).setSelectedModel((ItemModel) SettingsDialog.getComboBox(owner).getSelectedItem());
        }
    }
}
