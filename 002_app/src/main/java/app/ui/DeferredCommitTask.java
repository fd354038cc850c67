package app.ui;

class DeferredCommitTask implements Runnable
{
	final ValueEditor owner;

	private PendingEdit task;

	public DeferredCommitTask(ValueEditor owner, PendingEdit task)
	{
		this.owner = owner;
		this.task = task;
	}

	/**
	 * The value is restored and the editor marked modified only when applyValue returns false. The
	 * name "failed" is used as it stands.
	 */
	public void run()
	{
		Object oldValue = task.getValue();
		boolean failed = ValueEditor.applyValue(owner, task.getKey(), task);
		if (failed == false)
		{
			task.setValue(oldValue);
			ValueEditor.setModified(owner, true);
		}
	}
}
