package app.ui.components;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

/**
 * Closes the window of a MessageDialog.
 */
class OkButtonListener implements ActionListener {
  private final MessageDialog dialog;

  OkButtonListener(MessageDialog dialog) {
    this.dialog = dialog;
  }

  public void actionPerformed(ActionEvent evt) {
    // This is null while the dialog is in no window; then the click does nothing.
    Window window = SwingUtilities.getWindowAncestor(dialog);
    if (window != null) {
      window.dispose();
    }
  }
}
