package app.ui;

/**
 * A Runnable for refreshing a Refreshable instance.
 */
class RefreshTask implements Runnable
{
	private final Refreshable refreshable;

	private final RelationshipEditor owner;

	/**
	 * @param editPart
	 * @param refreshable
	 */
	RefreshTask(RelationshipEditor editPart, Refreshable refreshable)
	{
		this.owner=editPart;
		this.refreshable=refreshable;
	}

	@Override
	public void run()
	{
		// Runs on whatever thread executes this task.
		this.refreshable.refresh();
	}
}
