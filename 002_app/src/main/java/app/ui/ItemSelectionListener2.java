/*
 * When an item becomes selected, calls selectFirstOption on the panel; events reporting
 * deselection do nothing.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemSelectionListener2 implements ItemListener {
  
  final ChoiceOptionsPanel panel;
  
  ItemSelectionListener2(ChoiceOptionsPanel o2) {
    panel = o2;
  }
  
  public void itemStateChanged(ItemEvent event) {
    if (event.getStateChange() == ItemEvent.SELECTED) {
      panel.selectFirstOption();
    }
  }
  
}
