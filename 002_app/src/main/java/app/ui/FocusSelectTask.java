/*
 * Runnable that gives the owner's editor focus and selects all its text.
 */
package app.ui;

class FocusSelectTask implements Runnable {
  final OwnerPanel owner;

  FocusSelectTask(OwnerPanel owner1) {
    owner = owner1;
  }

  public void run() {
    owner.editor.requestFocus();
    owner.editor.selectAll();
  }
}
