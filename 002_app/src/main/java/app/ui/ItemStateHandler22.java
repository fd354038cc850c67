/*
 * An item listener that calls FilterOptionsPanel.updatePreview for its owning panel on every item
 * state change.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemStateHandler22 implements ItemListener {
   private final FilterOptionsPanel owner;

   ItemStateHandler22(FilterOptionsPanel owner) {
      this.owner = owner;
   }

   public void itemStateChanged(ItemEvent e) {
      FilterOptionsPanel.updatePreview(this.owner);
   }
}
