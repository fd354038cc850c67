package app.ui;

import javax.swing.Icon;

/** Interface required for a simple action factory. */
interface ActionFactory2
{
	/**
	 * Create an action with the required information.
	 * 
	 * @param command command associated with the action
	 * @param icon icon to display
	 * @param text text to display with the icon
	 * @return the new action
	 */
	public ActionItem createAction(String command, Icon icon, Object text);

	/**
	 * Attach a listener.
	 * 
	 * @param listener the listener to attach
	 */
	public void attach(ActionFactoryListener listener);
}
