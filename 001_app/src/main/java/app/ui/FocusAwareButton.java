/*
 * JButton whose constructors each attach a FocusGrabber listener to the new button.
 */
package app.ui;

import javax.swing.JButton;

public class FocusAwareButton extends JButton {
  public FocusAwareButton() {
    addFocusListener(new FocusGrabber(this, null));
  }

  public FocusAwareButton(String text) {
    super(text);
    addFocusListener(new FocusGrabber(this, null));
  }
}
