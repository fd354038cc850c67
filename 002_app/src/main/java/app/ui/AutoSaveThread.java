/*
 * Runs periodic auto save for one AutoSaveManager on its own thread. The loop keeps going only
 * while this thread is still the manager's registered thread and auto save is enabled. Each pass
 * sleeps for the manager's interval, then saves the manager's save target if there is one. The
 * started and finished flags are read through the static checkStarted and checkFinished helpers.
 */
package app.ui;

import java.util.Date;

class AutoSaveThread extends Thread {
	private boolean started = false;
	private boolean finished = false;
	private final AutoSaveManager owner;

	private AutoSaveThread(final AutoSaveManager editorManager) {
		super();
		this.owner = editorManager;
	}

	/**
	 * Once the manager returns a different thread, this one counts as inactive and its loop ends
	 * at the next check.
	 */
	private boolean isActive() {
		final AutoSaveThread asm = AutoSaveManager.getThread(this.owner);

		return (this == asm) && this.owner.isAutoSaveEnabled();
	}

	public void run() {
		long msgdelay;

		while (isActive()) {
			msgdelay = this.owner.getAutoSaveInterval();

			try {
				// The wait is split so the total still equals the interval. For example, 60000 ms
				// sleeps 50000, logs the warning, then sleeps 10000, while 8000 ms simply sleeps
				// 8000.
				if (msgdelay > 10000) {
					Thread.sleep(msgdelay - 10000);
				} else {
					Thread.sleep(msgdelay);
				}
			} catch (Exception e) {
				AppLog.logError(e);
			}

			try {
				if (msgdelay > 10000) {
					AppLog.logInfo("Auto save will start after 10 seconds");

					try {
						Thread.sleep(10000);
					} catch (Exception e) {
						AppLog.logError(e);
					}
				}

				// Rechecked after sleeping, because the manager may have been disabled or replaced
				// in the meantime.
				if (isActive() && (AutoSaveManager.getSaveTarget(this.owner) != null)) {
					AppLog.logInfo("Auto save start [" + new Date() + "]");
					AutoSaveManager.getSaveTarget(owner).save();
					AppLog.logInfo("Auto save complete [" + new Date() + "]");
				}
			} catch (Exception e) {
				AppLog.logError(e);
			}
		}

		// Reached only once isActive turns false, because every exception inside the loop is
		// caught and logged.
		this.finished = true;
	}

	private boolean isFinished() {
		return this.finished;
	}

	private boolean isStarted() {
		return this.started;
	}

	public synchronized void start() {
		this.started = true;
		super.start();
	}

	AutoSaveThread(final AutoSaveManager editorManager, final AutoSaveThreadAccess access) {
		this(editorManager);
	}

	static boolean checkStarted(final AutoSaveThread thread) {
		return thread.isStarted();
	}

	static boolean checkFinished(final AutoSaveThread thread) {
		return thread.isFinished();
	}
}
