package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for a stereotype known only by name. The target makes it in the repository where none
 * of that name exists.
 */
class StereotypeNameActionListener implements ActionListener {

    final String name;
    final StereotypeMenu owner;

    StereotypeNameActionListener(StereotypeMenu owner, String s) {
        this.owner = owner;
        name = s;
    }

    public void actionPerformed(ActionEvent actionevent) {
        // Adds by name rather than by object, so the editor needs the repository to resolve or
        // create the stereotype.
        owner.target.getStereotypeEditor().addStereotypeNamed(name, owner.target.getModelRepository());
    }
}
