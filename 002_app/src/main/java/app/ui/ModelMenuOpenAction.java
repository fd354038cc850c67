/*
 * A menu action that opens the element dialogs for the menu's target, parented to the root
 * component above the menu's invoker.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class ModelMenuOpenAction implements ActionListener {
  private final ModelMenu popup;

  ModelMenuOpenAction(ModelMenu menu) {
    this.popup = menu;
  }

  public void actionPerformed(ActionEvent e) {
    ElementDialogs.open(SwingUtilities.getRoot(this.popup.getInvoker()), this.popup.target);
  }
}
