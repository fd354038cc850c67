/*
 * Menu action that opens the folder with the given name through the owning menu editor's folder
 * navigator, looked up in the model repository.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedFolderOpenListener
implements ActionListener
{
	final String name;
	final FolderContextMenu owner;

	NamedFolderOpenListener(FolderContextMenu owner, String name)
{
	this.owner = owner;
	this.name = name;
}

	public void actionPerformed(ActionEvent ae)
{
	owner.editor.getFolderNavigator().openByName(name, owner.editor.getModelRepository());
}

}
