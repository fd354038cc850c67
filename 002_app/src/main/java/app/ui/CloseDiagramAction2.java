/*
 * IDE action that closes the active browser node when it is a diagram node. It is enabled only
 * while the gallery holder is active, a project is open and the application context reports an
 * open diagram.
 */
package app.ui;

import com.borland.primetime.actions.UpdateAction;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;

import java.awt.event.ActionEvent;

public class CloseDiagramAction2 extends UpdateAction
{

	public CloseDiagramAction2()
	{
		super(Localizer.getInstance().getString("Close Diagram") , '1', Localizer.getInstance().getString("Close Diagram"));
	}

	public boolean isEnabled()
	{
		if(!GalleryHolder.getInstance().isActive())
			return false;
		return Browser.getActiveBrowser().getActiveProject() != null && (AppContext.getInstance().hasOpenDiagram() ? AppContext.getInstance().hasOpenDiagram() : false);
	}

	public void actionPerformed(ActionEvent actionevent)
	{
		Node node = Browser.getActiveBrowser().getActiveNode();
		if(node != null && (node instanceof DiagramBrowserNode))
			try
			{
				Browser.getActiveBrowser().closeNode(node);
			}
			catch(Exception e)
			{
				// Failures while closing go to the error reporter instead of propagating to the
				// action framework.
				ErrorReporter.getInstance().report(e);
			}
	}
}
