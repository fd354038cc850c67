package app.ui;

/**
 * Per-editor document state of a process editor (ProcessEditor): whether the document is being
 * refreshed. A refresh task (EditorRefreshTask) clears the flag when it runs.
 */
class DocumentHelper {

    /**
     * Starts false and is changed only through setRefreshing.
     */
    private boolean refreshing;

    void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }
}
