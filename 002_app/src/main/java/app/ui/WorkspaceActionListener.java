/*
 * Menu action that runs the workspace action held by the owning menu's workspace each time it
 * fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WorkspaceActionListener
implements ActionListener
{
	final WorkspaceMenu owner;

	WorkspaceActionListener(WorkspaceMenu owner)
{
	this.owner = owner;
}

	public void actionPerformed(ActionEvent ae)
{
	owner.workspace.getWorkspaceAction().run();
}

}
