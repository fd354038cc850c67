/*
 * Item listener that holds a quality check controller and a combo box; its itemStateChanged body
 * is empty, so item events cause nothing here.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemStateForwarder implements ItemListener {
   final QualityComboBox target;
   final QualityCheckController controller;

   ItemStateForwarder(QualityCheckController controller, QualityComboBox comboBox) {
      this.controller = controller;
      this.target = comboBox;
   }

   public void itemStateChanged(ItemEvent e) {
   }
}
