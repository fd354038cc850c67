package app.ui;

/**
 * Handles one named action (ResizeViewHandler: "RESIZE_VIEW"): it begins and ends the action's
 * record, and endAction is given the path startAction returned. ActionHandler is a
 * handler of another shape (an ActionListener).
 */
public interface RecordedActionHandler {

	/**
	 * The name of the action handled, such as "RESIZE_VIEW".
	 */
	String getActionName();

	/**
	 * The returned path is the one endAction receives for the same action.
	 */
	String startAction(ActionRecord action);

	void endAction(ActionRecord action, String path);
}
