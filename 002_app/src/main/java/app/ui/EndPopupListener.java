package app.ui;

/**
 * Resumes editing on a condition block's end line when its menu closes, and gives the line the
 * focus back.
 */
class EndPopupListener extends PopupListener {

    EndPopupListener(ConditionEditor editor) {
        super(editor);
    }

    ConditionLine line() {
        // Focus returns to the end row of the selected line's host.
        return editor.selected.host.endRow;
    }
}
