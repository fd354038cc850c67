/*
 * Plugin action handler that, when performed, asks its element editor to open its editor and
 * ignores the action, context and event.
 */
package app.ui;

import com.vp.plugin.action.VPAction;
import com.vp.plugin.action.VPContext;

import java.awt.event.ActionEvent;

class OpenEditorAction extends ActionBase
{
	private final ElementEditor owner;

	OpenEditorAction(ElementEditor owner)
	{
		super();
		this.owner = owner;
	}

	public void performAction(VPAction action, VPContext context, ActionEvent e)
	{
		owner.openEditor();
	}
}
