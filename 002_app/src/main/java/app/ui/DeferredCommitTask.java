/*
 * Runnable that applies a pending edit through its owning editor; when that call returns false, it
 * restores the edit's prior value and marks the editor modified.
 */
package app.ui;

class DeferredCommitTask implements Runnable
{
	final KeyedValueEditor owner;

	private PendingEdit task;

	public DeferredCommitTask(KeyedValueEditor owner, PendingEdit task)
	{
		this.owner = owner;
		this.task = task;
	}

	public void run()
	{
		Object oldValue = task.getValue();
		boolean failed = KeyedValueEditor.applyValue(owner, task.getKey(), task);
		if (failed == false)
		{
			task.setValue(oldValue);
			KeyedValueEditor.setModified(owner, true);
		}
	}
}
