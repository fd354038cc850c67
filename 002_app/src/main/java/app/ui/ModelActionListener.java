package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelActionListener implements ActionListener {

    final String stereotypeName;
    final StereotypeMenu menu;

    ModelActionListener(StereotypeMenu parent, String name) {
        this.menu = parent;
        this.stereotypeName = name;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        // Same action as StereotypeActionListener: adds the named stereotype via the owner's
        // handler.
        // Adds the named stereotype through the owner's handler, against the owner's model
        // repository.
        this.menu.owner.getStereotypeHandler().addStereotype(this.stereotypeName, this.menu.owner.getModelRepository());
    }
}
