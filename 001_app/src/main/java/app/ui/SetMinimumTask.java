/*
 * Runnable for the event thread that sets the minimum of the bridge's progress bar to the value
 * captured at construction.
 */
package app.ui;

import javax.swing.JProgressBar;

class SetMinimumTask implements Runnable {
  public int minimum;
  private final UiProgressBridge owner;

  public SetMinimumTask(UiProgressBridge bridge, int value) {
    owner = bridge;
    minimum = value;
  }

  public void run() {
    JProgressBar progressBar = ProgressPanel.getProgressBar(UiProgressBridge.getFrame(owner));
    progressBar.setMinimum(minimum);
  }
}
