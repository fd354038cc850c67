/*
 * On any action event, runs the named action from the editor's action registry against the
 * editor's model repository; the event itself is not inspected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RepositoryActionListener2 implements ActionListener {
    final String actionName;
    final EditorContext owner;

    RepositoryActionListener2(EditorContext owner, String actionName) {
        this.owner = owner;
        this.actionName = actionName;
    }

    public void actionPerformed(ActionEvent e) {
        owner.editor.getActionRegistry().runAction(actionName, owner.editor.getModelRepository());
    }
}
