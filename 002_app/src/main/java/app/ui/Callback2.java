package app.ui;

/**
 * command object delegate
 */

public interface Callback2 {
	void execute();
}
