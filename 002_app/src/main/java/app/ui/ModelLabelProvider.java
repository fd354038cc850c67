package app.ui;

import java.awt.Component;

/**
 * Supplies labels for model elements.
 */
public interface ModelLabelProvider {
	/**
	 * Returns a human-readable name for the specified element.
	 * 
	 * @param element
	 *            The element for which a label is to be determined.
	 * @return A string containing the label.
	 */
	String getDisplayName(ModelElement2 element);

	/**
	 * Returns a description of the specified element.
	 * 
	 * @param element
	 *            The element for which the label is to be determined.
	 * @return A string containing the label.
	 */
	String getDescription(ModelElement2 element);

	/**
	 * Returns a short name for the specified element.
	 * 
	 * @param element
	 *            The element for which the short name is to be determined.
	 * @return A string containing the short name.
	 */
	String getShortName(ModelElement2 element);

	/**
	 * Installs this provider on the specified component.
	 * 
	 * @param component
	 *            The component on which this provider is installed.
	 */
	void installInto(Component component);
}
