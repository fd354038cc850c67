/*
 * Resets the owner's component paint state to 0 and repaints it whenever its popup menu closes,
 * whether cancelled or hidden. Showing the menu does nothing.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupRepaintListener implements PopupMenuListener
{
	private final ComponentHolder owner;

	PopupRepaintListener(ComponentHolder owner)
	{
		this.owner = owner;
	}

	public void popupMenuCanceled(PopupMenuEvent e)
	{
		PaintUtil.setState(owner.component, 0);
		owner.component.repaint();
	}
	
	public void popupMenuWillBecomeVisible(PopupMenuEvent e)
	{
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
	{
		PaintUtil.setState(owner.component, 0);
		owner.component.repaint();
	}
}
