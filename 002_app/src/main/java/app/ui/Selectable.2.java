package app.ui;

/**
 * Lets a component report and change its selection state.
 */
public interface Selectable
{
	void setSelected(boolean selected);
	boolean isSelected();
}
