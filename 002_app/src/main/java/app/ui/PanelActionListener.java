/*
 * Action listener that calls apply() on the given control panel for every action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PanelActionListener implements ActionListener {
  private final ControlPanel panel;

  PanelActionListener(ControlPanel panel) {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent event) {
    panel.apply();
  }
}
