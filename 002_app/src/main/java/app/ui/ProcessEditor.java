package app.ui;

/**
 * An editor of a process document; it owns the document helper that holds the document's refresh
 * state (EditorRefreshTask clears it through getDocumentHelper).
 */
class ProcessEditor {

    /**
     * One helper per editor, made with it and never replaced.
     */
    private final DocumentHelper documentHelper = new DocumentHelper();

    static DocumentHelper getDocumentHelper(ProcessEditor editor) {
        return editor.documentHelper;
    }
}
