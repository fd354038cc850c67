/*
 * Menu action that, when clicked, asks the editor's diagram controller to add the item called
 * itemName to the editor's model repository, reaching the editor through the owning menu.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramRepositoryAction implements ActionListener {
    final String itemName;
    final DiagramRepositoryMenu owner;

    DiagramRepositoryAction(DiagramRepositoryMenu owner, String itemName) {
        this.owner = owner;
        this.itemName = itemName;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        this.owner.editor.getDiagramController().addByName(this.itemName, this.owner.editor.getModelRepository());
    }
}
