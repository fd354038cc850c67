/*
 * A callback through which a source reports that its selection state changed, passing itself and
 * the new flag.
 */
package app.ui;

public interface ValueChangeListener {

	public void onSelectionChanged(Object source, boolean isSelected);

}
