/*
 * Opens a model element, named at construction, when an action fires. It uses the panel's editor
 * navigator and model repository.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelOpenListener implements ActionListener {
    ModelOpenListener(ModelLinkPanel panel, String name) {
        owner = panel;
        elementName = name;
    }

    /**
     * Reads the editor from the panel on each event, so it uses whatever editor the panel holds at
     * that moment.
     */
    public void actionPerformed(ActionEvent event) {
        owner.editor.getNavigator().open(elementName, owner.editor.getModelRepository());
    }

    final String elementName;
    final ModelLinkPanel owner;
}
