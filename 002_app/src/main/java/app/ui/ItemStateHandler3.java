/*
 * An item listener that calls FilterOptionsPanel.updateControls for its owning panel on every item
 * state change.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemStateHandler3 implements ItemListener {
   private final FilterOptionsPanel owner;

   ItemStateHandler3(FilterOptionsPanel owner) {
      this.owner = owner;
   }

   public void itemStateChanged(ItemEvent e) {
      FilterOptionsPanel.updateControls(this.owner);
   }
}
