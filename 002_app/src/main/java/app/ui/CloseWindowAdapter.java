package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the window closes the controller.
 */
final class CloseWindowAdapter extends WindowAdapter {
  private final DiagramController controller;

  CloseWindowAdapter(DiagramController controller) {
    this.controller = controller;
  }

  public void windowClosing(WindowEvent event) {
    controller.close();
  }
}
