/*
 * An action listener that forwards each button press to the static onAdd handler of its owning
 * ElementSelectionDialog. It ignores the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener2 implements ActionListener {
   private final ElementSelectionDialog owner;

   ButtonActionListener2(ElementSelectionDialog owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent e) {
      ElementSelectionDialog.onAdd(this.owner);
   }
}
