package app.ui;

/** Once the name card of a CardCellEditor shows (values of type 5), its field takes the focus with the text selected. */
class NameRefreshTask implements Runnable {

    private final CardCellEditor editor;

    NameRefreshTask(CardCellEditor editor) {
        this.editor = editor;
    }

    public void run() {
        editor.nameField.requestFocusInWindow();
        editor.nameField.selectAll();
    }
}
