/*
 * Refreshes the owning tool panel on every item state change, without looking at the event
 * details.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemChangeHandler implements ItemListener {
   private final ToolPanel owner;

   ItemChangeHandler(ToolPanel owner) {
      this.owner = owner;
   }

   public void itemStateChanged(ItemEvent event) {
      ToolPanel.refresh(this.owner);
   }
}
