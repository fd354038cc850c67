/*
 * On each action, builds dialog content from the controller's current model, creates a dialog
 * owned by the stored frame and displays it; each event makes a new dialog.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

final class OpenDialogAction implements ActionListener {
  private final JFrame frame;
  private final DiagramController controller;

  OpenDialogAction(JFrame frame, DiagramController controller) {
    this.frame = frame;
    this.controller = controller;
  }

  public void actionPerformed(ActionEvent event) {
    DialogController dialog =
      DialogFactory.create(frame, new DialogContent(controller.getModel()));

    dialog.display();
  }
}
