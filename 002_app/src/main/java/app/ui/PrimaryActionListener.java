/*
 * Relays each action event to the static EditorPanel.handlePrimaryAction, passing the panel given
 * at construction together with the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrimaryActionListener implements ActionListener {
  private final EditorPanel owner;

  PrimaryActionListener(EditorPanel panel) {
    this.owner = panel;
  }

  @Override
  public void actionPerformed(ActionEvent actionevent) {
    EditorPanel.handlePrimaryAction(owner, actionevent);
  }
}
