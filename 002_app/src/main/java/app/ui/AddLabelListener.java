package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Moves the labels chosen in the "All" list to the "Selected" list (GlossaryLabelChooser). */
class AddLabelListener implements ActionListener {

    final GlossaryLabelChooser chooser;

    AddLabelListener(GlossaryLabelChooser chooser) {
        this.chooser = chooser;
    }

    public void actionPerformed(ActionEvent e) {
        javax.swing.DefaultListModel from = (javax.swing.DefaultListModel) chooser.allList.getModel();
        SelectedLabelListModel to = chooser.selectedList.getModel();
        // The selection is read once, before any item is removed from the model.
        Object[] items = chooser.allList.getSelectedValues();
        for (int i = 0; i < items.length; i++) {
            from.removeElement(items[i]);
            // The cast holds only while the "All" list holds LabelItems.
            to.add((LabelItem) items[i]);
        }
    }
}
