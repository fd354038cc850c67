/*
 * Forwards each action event it receives to the ActionPanel given at construction by calling its
 * onRelease with that event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReleaseActionListener implements ActionListener {
  private final ActionPanel owner;

  ReleaseActionListener(ActionPanel panel) {
    this.owner = panel;
  }

  @Override
  public void actionPerformed(ActionEvent actionevent) {
    owner.onRelease(actionevent);
  }
}
