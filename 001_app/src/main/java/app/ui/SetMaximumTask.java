/*
 * Runnable for the event thread that sets the maximum of the bridge's progress bar to the value
 * captured at construction.
 */
package app.ui;

import javax.swing.JProgressBar;

class SetMaximumTask implements Runnable {
  public int maximum;
  private final UiProgressBridge owner;

  public SetMaximumTask(UiProgressBridge bridge, int value) {
    owner = bridge;
    maximum = value;
  }

  public void run() {
    JProgressBar progressBar = ProgressPanel.getProgressBar(UiProgressBridge.getFrame(owner));
    progressBar.setMaximum(maximum);
  }
}
