/*
 * Menu action that, when clicked, passes itemName and the editor's model repository to the
 * editor's model controller. The editor is reached through the owning menu at click time.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelRepositoryAction implements ActionListener
{
	final String itemName;
	final ModelRepositoryMenu owner;
	
	ModelRepositoryAction(ModelRepositoryMenu owner, String itemName)
	{
		this.owner = owner;
		this.itemName = itemName;
	}
	
	public void actionPerformed(ActionEvent e)
	{
        this.owner.editor.getModelController().addByName(itemName, this.owner.editor.getModelRepository());
    }
}
