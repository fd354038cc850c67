/*
 * Menu action that opens the diagram with the given name through the owning menu editor's diagram
 * navigator, looked up in the editor's model repository.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedDiagramOpenListener
implements ActionListener
{
	final String name;
	final DiagramContextMenu owner;

	NamedDiagramOpenListener(DiagramContextMenu owner, String name)
{
	this.owner = owner;
	this.name = name;
}

	public void actionPerformed(ActionEvent ae)
{
	owner.editor.getDiagramNavigator().openByName(name, owner.editor.getModelRepository());
}

}
