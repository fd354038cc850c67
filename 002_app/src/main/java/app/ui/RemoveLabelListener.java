package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Moves the labels chosen in the "Selected" list back to the "All" list (GlossaryLabelChooser). */
class RemoveLabelListener implements ActionListener {

    final GlossaryLabelChooser chooser;

    RemoveLabelListener(GlossaryLabelChooser chooser) {
        this.chooser = chooser;
    }

    public void actionPerformed(ActionEvent e) {
        SelectedLabelListModel from = chooser.selectedList.getModel();
        javax.swing.DefaultListModel to = (javax.swing.DefaultListModel) chooser.allList.getModel();
        // Only the labels chosen in Selected move; with none chosen nothing changes.
        Object[] items = chooser.selectedList.getList().getSelectedValues();
        for (int i = 0; i < items.length; i++) {
            from.remove((LabelItem) items[i]);
            // Appended to the end of All, in the order they stood in Selected.
            to.addElement(items[i]);
        }
    }
}
