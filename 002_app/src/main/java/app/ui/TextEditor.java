package app.ui;

/**
 * A text editor whose listeners reach its text area through the holder it keeps
 * (ClearTextListener2 clears it).
 */
class TextEditor {

    /**
     * Final: listeners keep this holder, and a new text area is swapped in through it.
     */
    final TextAreaHolder editor = new TextAreaHolder();

    /** Set when the text changed since it was last loaded or saved. */
    boolean changed;

    /** Called by the editor's document listener on every insertion, removal or attribute change. */
    static void notifyChanged(TextEditor editor) {
        // This only sets the flag; nothing here clears it.
        editor.changed = true;
    }

    /** The context the editor works in: the application's (its options, its spelling dictionary). */
    static AppContext getContext(TextEditor editor) {
        // Every editor gets the application's context; the editor passed doesn't change which one.
        return AppContext.getInstance();
    }
}
