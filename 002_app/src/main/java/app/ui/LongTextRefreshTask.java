package app.ui;

/** Once the long text card shows, its "..." button takes the focus. */
class LongTextRefreshTask implements Runnable {

    private final PropertyValueEditor editor;

    LongTextRefreshTask(PropertyValueEditor editor) {
        this.editor = editor;
    }

    public void run() {
        // requestFocusInWindow may fail quietly, for example while the button is not showing.
        editor.longTextBrowse.requestFocusInWindow();
    }
}
