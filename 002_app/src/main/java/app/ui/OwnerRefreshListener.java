/*
 * Refreshes the whole owner panel on every property change, whatever the property.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class OwnerRefreshListener implements PropertyChangeListener {

   private final ModelElementTablePanel owner;

   OwnerRefreshListener(ModelElementTablePanel owner) {
      this.owner = owner;
   }

   public void propertyChange(PropertyChangeEvent evt) {
      ModelElementTablePanel.refreshAll(this.owner);
   }
}
