/*
 * Gathers model elements and diagrams named by snapshot keys into an array. Calls go reset, then
 * collect for each key, then finish, after which getSnapshot returns the array.
 */
package app.ui;

import java.util.ArrayList;

class ElementCollector2 implements SnapshotCollector
{
	private ArrayList items;
	private Object[] snapshot;
	final DiagramEditor owner;

	ElementCollector2(DiagramEditor owner)
	{
		this.owner = owner;
	}

	public void reset()
	{
		// Reserve capacity for 100 items.
		items = new ArrayList(100);
	}

	public Object[] getSnapshot()
	{
		return snapshot;
	}

	public void finish()
	{
		// An empty run leaves the previous snapshot in place and keeps items. items becomes null
		// only when a new snapshot is taken, so another reset is needed before collecting again.
		if (items != null && !items.isEmpty())
		{
			this.snapshot = items.toArray();
			items = null;
		}
	}

	/**
	 * Keys are "M " or "D " followed by an id looked up in the owner's model. Other prefixes and
	 * ids that are not found are ignored. reset must run first because items starts as null.
	 */
	public void collect(String snapshotKey)
	{
		String id;
		if (snapshotKey.startsWith("M "))
		{
			id = snapshotKey.substring("M ".length());
			ModelElement2 element = owner.model.getElements().find(id);
			if (element != null)
				items.add(element);
		}
		else if (snapshotKey.startsWith("D "))
		{
			id = snapshotKey.substring("D ".length());
			Diagram2 diagram = owner.model.getDiagrams().find(id);
			if (diagram != null)
				items.add(diagram);
		}
	}

	public boolean isReady()
	{
		return true;
	}
}
