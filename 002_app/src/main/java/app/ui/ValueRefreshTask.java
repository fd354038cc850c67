package app.ui;

/** Once the value card of a CardCellEditor shows (values of type 6), its field takes the focus with the text selected. */
class ValueRefreshTask implements Runnable {

    private final CardCellEditor editor;

    ValueRefreshTask(CardCellEditor editor) {
        this.editor = editor;
    }

    public void run() {
        // Focus first, then select all, so typing replaces the whole value.
        editor.valueField.requestFocusInWindow();
        editor.valueField.selectAll();
    }
}
