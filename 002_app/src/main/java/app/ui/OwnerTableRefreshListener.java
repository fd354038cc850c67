/*
 * Refreshes the owner's table on every property change, whatever the property.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class OwnerTableRefreshListener implements PropertyChangeListener {

   private final ModelElementTablePanel owner;

   OwnerTableRefreshListener(ModelElementTablePanel owner) {
      this.owner = owner;
   }

   public void propertyChange(PropertyChangeEvent evt) {
      ModelElementTablePanel.refreshTable(this.owner);
   }
}
