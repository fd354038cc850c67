package app.ui;

/** Once the text card shows, its field takes the focus with the text selected, to be typed over. */
class TextRefreshTask implements Runnable {

    private final PropertyValueEditor editor;

    TextRefreshTask(PropertyValueEditor editor) {
        this.editor = editor;
    }

    public void run() {
        editor.textField.requestFocusInWindow();
        editor.textField.selectAll();
    }
}
