/*
 * Toolbar action that copies the active diagram view to the clipboard as an image. exportImage
 * performs the copy and isExportEnabled reports whether the copy can run; both log any exception
 * through ErrorReporter instead of letting it escape.
 */
package app.ui;

import com.intellij.openapi.actionSystem.AnActionEvent;

public class CopyAsImageAction extends AbstractShapeAction
{
	public CopyAsImageAction()
	{
		super("icons/toolbar/CopyAsImage.png");
	}
	
	protected String getActionText()
	{
		return Localizer.getInstance().translate("Copy to Clipboard as Image (JPG)");
	}

	public void exportImage(AnActionEvent e)
	{
		try
		{
			AppContext.getInstance().getMainWindow().getActiveView().copyAsImage();
		}
		catch(Exception ex)
		{
			ErrorReporter.log(ex);
		}
	}

	public boolean isExportEnabled(AnActionEvent e)
	{
		// With no project open there is no view to ask, so the action is reported as disabled.
		if(!AppContext.getInstance().isProjectOpen())
		{
			return false;
		}
		
		DiagramView view = AppContext.getInstance().getMainWindow().getActiveView();	
		if(view != null)
		{
			try
			{		
				return view.canCopyAsImage();
			}
			catch(Exception ex)
			{
				ErrorReporter.log(ex);
				return false;
			}
		}
		return false;
	}
}
