/*
 * Forwards each action event to the static OptionsPanel.reset for the panel supplied at
 * construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OptionsResetActionListener implements ActionListener {
  private final OptionsPanel owner;

  OptionsResetActionListener(OptionsPanel panel) {
    this.owner = panel;
  }

  public void actionPerformed(ActionEvent evt) {
    OptionsPanel.reset(owner);
  }
}
