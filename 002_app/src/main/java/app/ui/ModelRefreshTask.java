package app.ui;

/** Once the chooser card shows, its "..." button takes the focus. */
class ModelRefreshTask implements Runnable {

    private final PropertyValueEditor editor;

    ModelRefreshTask(PropertyValueEditor editor) {
        this.editor = editor;
    }

    public void run() {
        // Swing's requestFocusInWindow can fail without an error where the button is not showing
        // or cannot take the focus.
        editor.chooserButton.requestFocusInWindow();
    }
}
