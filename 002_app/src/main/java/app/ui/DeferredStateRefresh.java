package app.ui;

/**
 * Runs a deferred refresh of the owning view.
 */
class DeferredStateRefresh implements Runnable
{
	private final RefreshingView owner ;
	DeferredStateRefresh(RefreshingView owner)
	{
		this.owner = owner ;
	}

	public void run()
	{
		// The refresh target is prepared before refresh is called with the owner's current state.
		RefreshSupport.prepare(RefreshingView.getRefreshTarget(this.owner), 2) ;
		RefreshingView.getRefreshTarget(this.owner).refresh(RefreshingView.getRefreshState(this.owner)) ;
	}
}
