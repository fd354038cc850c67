package app.ui;

/** The keys of a condition block's start line. */
class StartKeyListener extends LineKeyListener {

    StartKeyListener(ConditionEditor editor) {
        super(editor);
    }

    /**
     * These keys always act on the editor's start row.
     */
    ConditionLine line() {
        return editor.startRow;
    }

    void showMenu() {
        editor.showPrimaryMenu();
    }
}
