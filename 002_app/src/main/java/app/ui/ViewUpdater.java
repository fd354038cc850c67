package app.ui;

public class ViewUpdater extends PresentationViewUpdater
{
	/**
	 * Creates an updater for the given view and presentation.
	 * 
	 * @param view 
	 * @param p 
	 */
	public ViewUpdater(ModelView view, Presentation p)
	{
		super(view, p);
	}

	protected void updateView(ModelView view)
	{
		// The view must be a BrowserView, or the cast throws.
		BrowserView browserView = (BrowserView)view;
		
                browserView.refresh();
	}
}
