package app.ui;

/**
 * Queued through invokeLater so the status line changes only on the event thread.
 */
class SetStatusTask implements Runnable {
  /**
   * Public and not final: a change made before the task runs is what gets shown.
   */
  public String text;
  private final UiProgressBridge owner;

  public SetStatusTask(UiProgressBridge bridge, String text) {
    this.owner = bridge;
    this.text = text;
  }

  public void run() {
    ProgressPanel.getStatusLabel(UiProgressBridge.getFrame(owner)).setText(text);
  }
}
