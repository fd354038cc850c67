package app.ui;

/**
 * The record of one action while a RecordedActionHandler runs it: begun at its start, ended at its
 * end.
 */
public class ActionRecord {

	private boolean running;

	public void begin() {
		// begin and end may repeat; the flag shows the last call.
		running = true;
	}

	public void end() {
		running = false;
	}
}
