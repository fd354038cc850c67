/*
 * Forwards each action event to the static OptionsPanel.apply for the panel supplied at
 * construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OptionsApplyActionListener implements ActionListener {
  private final OptionsPanel owner;

  OptionsApplyActionListener(OptionsPanel panel) {
    owner = panel;
  }

  public void actionPerformed(ActionEvent evt) {
    OptionsPanel.apply(owner);
  }
}
