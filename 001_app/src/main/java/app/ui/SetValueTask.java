/*
 * Runnable for the event thread that sets the value of the bridge's progress bar to the number
 * captured at construction.
 */
package app.ui;

import javax.swing.JProgressBar;

class SetValueTask implements Runnable {
  public int value;
  private final UiProgressBridge owner;

  public SetValueTask(UiProgressBridge bridge, int value) {
    this.owner = bridge;
    this.value = value;
  }

  public void run() {
    JProgressBar progressBar = ProgressPanel.getProgressBar(UiProgressBridge.getFrame(owner));
    progressBar.setValue(value);
  }
}
