/*
 * Adapts ProgressListener calls to the progress panel. Each setter wraps its argument in a small
 * task and queues it with invokeLater, so callers on any thread reach Swing on the event thread in
 * call order. Cancelability changes are ignored, and the tasks reach the panel through getFrame.
 */
package app.ui;

import javax.swing.SwingUtilities;

import app.progress.ProgressListener;

class UiProgressBridge implements ProgressListener {
  private ProgressPanel frame;

  public UiProgressBridge(ProgressPanel frame) {
    this.frame = frame;
  }

  public void setStatusText(String text) {
    SwingUtilities.invokeLater(new SetStatusTask(this, text));
  }

  public void setDetailText(String text) {
    SwingUtilities.invokeLater(new SetLabelTextTask(this, text));
  }

  public void setProgressValue(int value) {
    SwingUtilities.invokeLater(new SetValueTask(this, value));
  }

  public void setProgressMaximum(int maximum) {
    SwingUtilities.invokeLater(new SetMaximumTask(this, maximum));
  }

  public void setProgressMinimum(int minimum) {
    SwingUtilities.invokeLater(new SetMinimumTask(this, minimum));
  }

  public void setCancelable(boolean cancelable) {
  }

  static ProgressPanel getFrame(UiProgressBridge task) {
    return task.frame;
  }
}
