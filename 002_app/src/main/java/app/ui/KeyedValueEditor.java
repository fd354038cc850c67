package app.ui;

/**
 * An editor that commits pending edits by key (DeferredCommitTask): applyValue says whether the
 * edit went through; where it did not, the task restores the edit's value and marks the editor
 * modified. (ValueEditor is another class: the shape end value handler.)
 */
interface KeyedValueEditor {

    boolean apply(Object key, PendingEdit edit);

    void setModified(boolean modified);

    /**
     * The same as calling the editor's own method; the editor must not be null.
     */
    static boolean applyValue(KeyedValueEditor editor, Object key, PendingEdit edit) {
        return editor.apply(key, edit);
    }

    static void setModified(KeyedValueEditor editor, boolean modified) {
        editor.setModified(modified);
    }
}
