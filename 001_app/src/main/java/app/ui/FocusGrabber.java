package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * Makes a button its window's default button while it has the focus, so that Enter presses the
 * button the user is on; the former default button comes back when the focus leaves.
 */
class FocusGrabber implements FocusListener {
  private final JButton button;
  private JButton previousDefault;

  /** The second argument is not used. */
  FocusGrabber(JButton button, Object unused) {
    this.button = button;
  }

  public void focusGained(FocusEvent evt) {
    JRootPane rootPane = SwingUtilities.getRootPane(button);
    // Skipped when this button is already the default, so previousDefault never becomes this
    // button itself.
    if (rootPane != null && rootPane.getDefaultButton() != button) {
      previousDefault = rootPane.getDefaultButton();
      rootPane.setDefaultButton(button);
    }
  }

  public void focusLost(FocusEvent evt) {
    JRootPane rootPane = SwingUtilities.getRootPane(button);
    // Restored only if this button is still the default; a default set by someone else meanwhile
    // is kept.
    if (rootPane != null && rootPane.getDefaultButton() == button) {
      rootPane.setDefaultButton(previousDefault);
    }
    // Cleared so a later focus loss cannot restore an old button.
    previousDefault = null;
  }
}
