/*
 * Routes a window's closing request to the connection dialog controller, so closing the window
 * runs the controller's close step.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseWindowAdapter extends WindowAdapter {
  private final ConnectionDialogController controller;

  CloseWindowAdapter(ConnectionDialogController controller) {
    this.controller = controller;
  }

  public void windowClosing(WindowEvent event) {
    controller.close();
  }
}
