/*
 * An item listener that calls FilterOptionsPanel.updateOptions for its owning panel on every item
 * state change.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemStateHandler2 implements ItemListener {
   private final FilterOptionsPanel owner;

   ItemStateHandler2(FilterOptionsPanel owner) {
      this.owner = owner;
   }

   public void itemStateChanged(ItemEvent e) {
      FilterOptionsPanel.updateOptions(this.owner);
   }
}
