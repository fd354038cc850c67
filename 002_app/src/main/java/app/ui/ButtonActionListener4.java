/*
 * An action listener that forwards each button press to the static onRemove handler of its owning
 * ElementSelectionDialog. It ignores the event details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener4 implements ActionListener {
   private final ElementSelectionDialog owner;

   ButtonActionListener4(ElementSelectionDialog owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent e) {
      ElementSelectionDialog.onRemove(this.owner);
   }
}
