/*
 * Menu action that opens the named view through the owning menu editor's diagram navigator, looked
 * up in the model repository.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedViewOpenListener
implements ActionListener
{
	final String name;
	final DiagramContextMenu owner;

	NamedViewOpenListener(DiagramContextMenu owner, String name)
{
	this.owner = owner;
	this.name = name;
}

	public void actionPerformed(ActionEvent ae)
{
	owner.editor.getDiagramNavigator().openByName(name, owner.editor.getModelRepository());
}

}
