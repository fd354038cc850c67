/*
 * Menu action that opens the item with the given name through the owning menu editor's item
 * navigator, looked up in the model repository.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedItemOpenListener
implements ActionListener
{
	final String name;
	final ItemContextMenu owner;

	NamedItemOpenListener(ItemContextMenu owner, String name)
{
	this.owner = owner;
	this.name = name;
}

	public void actionPerformed(ActionEvent ae)
{
	owner.editor.getItemNavigator().openByName(name, owner.editor.getModelRepository());
}

}
