package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action of the panel's Reset button, attached by the ProcessPanel constructor.
 */
class ProcessPanelResetListener implements ActionListener {

  final ProcessPanel owner;

  ProcessPanelResetListener(ProcessPanel owner) {
    this.owner = owner;
  }


  public void actionPerformed(ActionEvent e) {
    // Does nothing unless the owner's guard allows it.
    if (!owner.guard.canProceed())
      return;

    owner.reset();
  }
}
