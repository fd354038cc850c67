/*
 * Relays each action event to the static EditorPanel.handleAuxAction, passing the panel given at
 * construction together with the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AuxActionListener implements ActionListener {
  private final EditorPanel owner;

  AuxActionListener(EditorPanel panel) {
    this.owner = panel;
  }

  @Override
  public void actionPerformed(ActionEvent actionevent) {
    EditorPanel.handleAuxAction(owner, actionevent);
  }
}
