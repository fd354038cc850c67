package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeActionListener implements ActionListener {

    final String stereotypeName;
    final StereotypeMenu menu;

    StereotypeActionListener(StereotypeMenu parent, String type) {
        this.menu = parent;
        this.stereotypeName = type;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        // Adds the named stereotype through the owner's handler, against the owner's model
        // repository.
        this.menu.owner.getStereotypeHandler().addStereotype(this.stereotypeName, this.menu.owner.getModelRepository());
    }
}
