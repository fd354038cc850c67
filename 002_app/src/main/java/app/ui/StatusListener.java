/*
 * Callback contract that receives a node key on selection and on deselection.
 */
package app.ui;

public interface StatusListener {
	public void onSelected(String nodeKey);

	public void onDeselected(String nodeKey);
}
