/*
 * Proceeds the owning process panel on a double click, if the panel's guard allows it.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DoubleClickListener extends MouseAdapter {
  final ProcessPanel owner;

  DoubleClickListener(ProcessPanel owner) {
    this.owner = owner;
  }

  @Override
  public void mouseClicked(MouseEvent e) {
    // Single clicks are ignored; a count of 2 or more passes.
    if (e.getClickCount() < 2)
      return;
    
    if (!owner.guard.canProceed())
      return;

    owner.proceed();
  }
}
