/*
 * Puts the property from createProperty and the bag's trigger property ahead of everything the
 * superclass collects.
 */
package app.ui;

import java.util.List;

public class TriggerPropertyCollector extends PropertyCollector {

	@Override
	protected void collectProperties(PropertyBag bag, List properties) {
		properties.add(createProperty(bag));
		properties.add(bag.getProperty("trigger"));
		super.collectProperties(bag, properties);
	}

}
