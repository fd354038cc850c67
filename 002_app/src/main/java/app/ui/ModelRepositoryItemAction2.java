/*
 * Menu action that, when clicked, passes itemName and the editor's model repository to the
 * editor's stereotype controller. The editor is reached through the owning stereotype menu.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelRepositoryItemAction2 implements ActionListener {
    final String itemName;
    final StereotypeRepositoryMenu owner;
    ModelRepositoryItemAction2(StereotypeRepositoryMenu owner, String itemName) {
    	this.owner = owner;
        this.itemName = itemName;
    }
    public void actionPerformed(ActionEvent e) {
    	this.owner.editor.getStereotypeController().addByName(this.itemName, this.owner.editor.getModelRepository());
    }
}
