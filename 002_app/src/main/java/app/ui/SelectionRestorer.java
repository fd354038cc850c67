package app.ui;

/**
 * A simple Runnable for later restoring a tree selection.
 */
class SelectionRestorer implements Runnable
{
	private final SelectionTreePanel owner;

	SelectionRestorer(SelectionTreePanel editPart)
	{
		this.owner=editPart;
	}

	@Override
	public void run()
	{
		// Applies the pending paths, then clears them so a later run does not reapply them.
		owner.tree.setSelectionPaths(this.owner.pendingPaths);
		owner.pendingPaths=null;
	}
}
