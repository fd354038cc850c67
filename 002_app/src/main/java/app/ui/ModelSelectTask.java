package app.ui;

/** Once the element card shows, its drop-down button takes the focus (Space opens the list). */
class ModelSelectTask implements Runnable {

    private final PropertyValueEditor editor;

    ModelSelectTask(PropertyValueEditor editor) {
        this.editor = editor;
    }

    public void run() {
        // This only requests focus; it does not move while the window is unfocused.
        editor.dropdownButton.requestFocusInWindow();
    }
}
