/*
 * Routes the workbench's global Delete, Copy, Paste, Cut and Select All commands to key actions
 * that KeyBindingFactory builds from a modifier mask, a key code and a character. Copy, Paste, Cut
 * and Select All use Ctrl with C, V, X or A and the matching lowercase letter. Delete uses the
 * Delete key with no modifier.
 */
package com.vp.vpsde.ec.ui.editors;

import java.awt.event.KeyEvent;

import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.part.EditorActionBarContributor;

import app.ui.KeyBindingFactory;

public class TextualDiagramEditorActionContributor extends
		EditorActionBarContributor
{

	@Override
	public void init(IActionBars bars)
	{
		// The base contributor takes hold of the action bars first, and the global handlers below
		// are then set on those same bars.
		super.init(bars);

		// delete
		bars.setGlobalActionHandler(ActionFactory.DELETE.getId(),
				KeyBindingFactory.getInstance().createKeyAction(
						0, KeyEvent.VK_DELETE, '\uFFFF'));

		// copy
		bars.setGlobalActionHandler(ActionFactory.COPY.getId(), KeyBindingFactory
				.getInstance().createKeyAction(KeyEvent.CTRL_DOWN_MASK,
						KeyEvent.VK_C, 'c'));

		// paste
		bars.setGlobalActionHandler(ActionFactory.PASTE.getId(), KeyBindingFactory
				.getInstance().createKeyAction(KeyEvent.CTRL_DOWN_MASK,
						KeyEvent.VK_V, 'v'));

		// cut
		bars.setGlobalActionHandler(ActionFactory.CUT.getId(), KeyBindingFactory
				.getInstance().createKeyAction(KeyEvent.CTRL_DOWN_MASK,
						KeyEvent.VK_X, 'x'));

		// select all
		bars.setGlobalActionHandler(ActionFactory.SELECT_ALL.getId(),
				KeyBindingFactory.getInstance().createKeyAction(
						KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_A, 'a'));
	}

}
