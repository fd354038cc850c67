/*
 * On any action, the project's controller applies the stored name against the project's model
 * repository, both looked up through the owner when the event fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedModelExportActionListener implements ActionListener {
    final String name;
    final ProjectContext2 owner;

    NamedModelExportActionListener(ProjectContext2 owner1, String s) {
        owner = owner1;
        name = s;
    }

    public void actionPerformed(ActionEvent actionevent) {
        owner.project.getController().applyByName(name, owner.project.getModelRepository());
    }
}
