/*
 * Passes every property change to Diagram2.handlePropertyChange for the owner diagram, ignoring
 * what the event contains.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class OwnerChangeListener implements PropertyChangeListener
{
	OwnerChangeListener(Diagram2 owner)
	{
		this.owner = owner;
	}
  public void propertyChange(PropertyChangeEvent event)
  {
  	Diagram2.handlePropertyChange(owner);
  }
	private final Diagram2 owner;
}
