/*
 * Calls the EditorPanel's refresh when run, for code that needs a Runnable.
 */
package app.ui;

class RefreshRunnable2 implements Runnable {
  private final EditorPanel owner;

  RefreshRunnable2(EditorPanel panel) {
    this.owner = panel;
  }

  @Override
  public void run() {
    owner.refresh();
  }
}
