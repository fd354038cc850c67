package app.ui;

/** Once the decimal card shows, its field takes the focus with the number selected. */
class DecimalRefreshTask implements Runnable {

    private final PropertyValueEditor editor;

    DecimalRefreshTask(PropertyValueEditor editor) {
        this.editor = editor;
    }

    public void run() {
        // Focus is taken before selecting, so that typing replaces the whole number.
        editor.decimalField.requestFocusInWindow();
        editor.decimalField.selectAll();
    }
}
