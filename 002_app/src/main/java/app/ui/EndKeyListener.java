package app.ui;

/** The keys of a condition block's end line. */
class EndKeyListener extends LineKeyListener {

    EndKeyListener(ConditionEditor editor) {
        super(editor);
    }

    /**
     * The keys act on the editor's end row.
     */
    ConditionLine line() {
        return editor.endRow;
    }

    /**
     * The same secondary menu that the end line's button opens.
     */
    void showMenu() {
        editor.showSecondaryMenu();
    }
}
