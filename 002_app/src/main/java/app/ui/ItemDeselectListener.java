/*
 * When an item becomes selected, calls selectSecondOption on the panel; deselection events are
 * ignored.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemDeselectListener implements ItemListener {
  final ChoiceOptionsPanel panel;
  
  ItemDeselectListener(ChoiceOptionsPanel o1) {
    panel = o1;
  }
  
  public void itemStateChanged(ItemEvent event) {
    if (event.getStateChange() == ItemEvent.SELECTED) {
      panel.selectSecondOption();
    }
  }
  
}
