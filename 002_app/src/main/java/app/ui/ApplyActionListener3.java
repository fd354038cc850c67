/*
 * Forwards each action event it receives to the ActionPanel given at construction by calling its
 * onApply with that event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyActionListener3 implements ActionListener {
  private final ActionPanel owner;

  ApplyActionListener3(ActionPanel panel) {
    this.owner = panel;
  }

  @Override
  public void actionPerformed(ActionEvent actionevent) {
    owner.onApply(actionevent);
  }
}
