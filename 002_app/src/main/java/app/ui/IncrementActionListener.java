/*
 * Action listener that moves the control panel's slider one step up by calling step(1) on each
 * action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IncrementActionListener implements ActionListener {
  private final ControlPanel control;

  IncrementActionListener(ControlPanel control) {
    this.control = control;
  }

  public void actionPerformed(ActionEvent event) {
    ControlPanel.getSlider(this.control).step(1);
  }
}
