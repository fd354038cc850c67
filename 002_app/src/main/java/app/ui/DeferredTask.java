/*
 * Runs one StencilItem inside the owner target's update and batch. It reports completion to the
 * runner only if cancel was not called before execute returned.
 */
package app.ui;

class DeferredTask implements Runnable {
	public DeferredTask(final DeferredTaskRunner parent, final StencilItem task) {
		this.owner = parent;
		cancelled = false;
		this.task = task;
	}

	private StencilItem task;
	protected boolean cancelled = false;

	public void run() {
		DeferredTaskRunner.getTarget(this.owner).beginUpdate();
		DeferredTaskRunner.getTarget(this.owner).beginBatch();
		// The update and batch are ended even if execute throws.
		try {
			task.execute();
			
			// A cancel that arrives while execute is running only suppresses the completion
			// report; whatever execute already changed is not undone here.
			if (!isCancelled()) {
				DeferredTaskRunner.taskCompleted(this.owner, this.task);
			}
		} finally {
			DeferredTaskRunner.getTarget(this.owner).endUpdate();
			DeferredTaskRunner.getTarget(this.owner).endBatch();
		}
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void cancel() {
		cancelled = true;
	}
	private final DeferredTaskRunner owner;
}
