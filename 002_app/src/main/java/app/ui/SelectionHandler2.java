/*
 * A list selection listener that calls ElementSelectionDialog.onSelectionChanged for its owning
 * dialog on every selection change.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionHandler2 implements ListSelectionListener {
   private final ElementSelectionDialog owner;

   SelectionHandler2(ElementSelectionDialog owner) {
      this.owner = owner;
   }

   public void valueChanged(ListSelectionEvent e) {
      ElementSelectionDialog.onSelectionChanged(this.owner);
   }
}
