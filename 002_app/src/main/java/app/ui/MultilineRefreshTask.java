package app.ui;

/** Once the multiline card shows, its "..." button takes the focus. */
class MultilineRefreshTask implements Runnable {

    private final PropertyValueEditor editor;

    MultilineRefreshTask(PropertyValueEditor editor) {
        this.editor = editor;
    }

    public void run() {
        // requestFocusInWindow asks for the focus only within this window and does not bring the
        // window forward.
        editor.multilineBrowse.requestFocusInWindow();
    }
}
