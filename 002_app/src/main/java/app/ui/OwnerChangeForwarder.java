/*
 * Passes every property change to the owner panel's handlePropertyChange, whatever the property
 * name.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class OwnerChangeForwarder implements PropertyChangeListener {

   private final ModelElementTablePanel owner;

   OwnerChangeForwarder(ModelElementTablePanel owner) {
      this.owner = owner;
   }

   public void propertyChange(PropertyChangeEvent evt) {
      this.owner.handlePropertyChange(evt);
   }
}
