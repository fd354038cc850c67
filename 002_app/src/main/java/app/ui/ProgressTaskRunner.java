/*
 * Runs progress steps one after another under a progress display whose maximum is the sum of their
 * weights. Each step gets this runner as its monitor.
 */
package app.ui;

/**
 * Runs a sequence of progress steps and reports their progress.
 */
public class ProgressTaskRunner extends ProgressRunner {
	private ProgressStep[] steps = null;
	private int total = 0;
	private int delay = 500;

	public ProgressTaskRunner(ProgressStep step) {
		steps = new ProgressStep[1];
		steps[0] = step;
		register(step);
		initProgress();
	}

	public ProgressTaskRunner(ProgressStep[] steps) {
		this.steps = steps;
		for (int i = steps.length-1; i >= 0; --i)
			register(steps[i]);
		initProgress();
	}

	private void register(ProgressStep step) {
		this.total += step.getWeight();
		step.setMonitor(this);
	}

	public void execute() {
		try {
			showProgress();
			setMessage("Preparing...");
			setProgress(0);
			// Steps run from the last index down to the first, each with its name shown as the
			// detail.
			for (int i = steps.length-1; i >= 0; --i) {
				setDetail(steps[i].getName());
				steps[i].run();
			}
			// The bar is filled to the total and "Completed." stays up for delay milliseconds. An
			// exception from a step is logged and skips the remaining steps and hideProgress.
			setProgress(total);
			setMessage("Completed.");
			Thread.sleep(delay);
			hideProgress();
		}
		catch (Exception ex) {
			ErrorLogger.log(ex);
		}
	}

	public void cancel() {
		cancelProgress();
	}

	protected void initProgress() {
		setMinimum(0);
		setMaximum(total);
	}

	public int getDelay() {
		return delay;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

}
