package app.ui;

/** Gives the value editor of an Edit Value dialog the focus once the dialog shows (ValueEditorDialog). */
class FocusEditorTask implements Runnable {

    private final ValueEditorDialog dialog;

    FocusEditorTask(ValueEditorDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Run after the dialog shows, because a component that is not yet displayable cannot take the
     * focus.
     */
    public void run() {
        dialog.valueEditor.getEditor().requestFocusInWindow();
    }
}
