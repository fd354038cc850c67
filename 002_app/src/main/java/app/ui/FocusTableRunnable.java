/*
 * Requests keyboard focus for the owner controller's view when it runs.
 */
package app.ui;

class FocusTableRunnable implements Runnable {

    private final EditorController owner;

    FocusTableRunnable(EditorController owner) {
        this.owner = owner;
    }

    public void run() {
        owner.getView().requestFocus();
    }
}
