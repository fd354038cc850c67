package app.ui;

/**
 * Lets a component report and change its selection state.
 */
public interface SelectionAware
{
	void setSelected(boolean selected);
	boolean isSelected();
}
