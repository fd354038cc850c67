package app.ui;

/** Once the integer card shows, its field takes the focus with the number selected. */
class IntegerRefreshTask implements Runnable {

    private final PropertyValueEditor editor;

    IntegerRefreshTask(PropertyValueEditor editor) {
        this.editor = editor;
    }

    public void run() {
        // This runs later, once the card is shown, because a hidden field cannot take the focus.
        editor.integerField.requestFocusInWindow();
        // Selecting all lets typing replace the old number at once.
        editor.integerField.selectAll();
    }
}
