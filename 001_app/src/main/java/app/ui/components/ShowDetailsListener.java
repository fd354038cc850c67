package app.ui.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the details of a MessageDialog when they are hidden, and hides them when they are shown.
 */
class ShowDetailsListener implements ActionListener {
  private final MessageDialog dialog;

  ShowDetailsListener(MessageDialog dialog) {
    this.dialog = dialog;
  }

  public void actionPerformed(ActionEvent evt) {
    // Reads the pane's current visibility and asks for the opposite.
    dialog.setDetailsVisible(!MessageDialog.getDetailsPane(dialog).isVisible());
  }
}
