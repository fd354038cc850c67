package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Add Label dialog's New Label... button (GlossaryLabelChooser): asks for a new label, named
 * "Label" and the next number of the project's labels until changed.
 */
class NewLabelListener implements ActionListener {

    final GlossaryLabelChooser chooser;

    NewLabelListener(GlossaryLabelChooser chooser) {
        this.chooser = chooser;
    }

    public void actionPerformed(ActionEvent e) {
        int count = chooser.project.countOf("GlossaryLabel") + chooser.selectedList.getModel().getSize() + 1;
        GlossaryLabelChooser.showNewLabelDialog(chooser, Localizer.getInstance().getText("Label") + count);
    }
}
