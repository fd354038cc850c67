/*
 * Runs the action registered under actionName on the editor's model repository whenever an action
 * event arrives, ignoring the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RepositoryCommandListener implements ActionListener {
    final String actionName;
    final EditorContext owner;

    RepositoryCommandListener(EditorContext owner, String actionName) {
        this.owner = owner;
        this.actionName = actionName;
    }

    public void actionPerformed(ActionEvent e) {
        owner.editor.getActionRegistry().runAction(actionName, owner.editor.getModelRepository());
    }
}
