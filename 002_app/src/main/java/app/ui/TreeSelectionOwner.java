package app.ui;

/**
 * What a tree's selection handler (TreeSelectionHandler) tells when the selection changes: the
 * project tree panel (TreePanel) and a toolbar panel that follows a tree (NewElementButton).
 */
public interface TreeSelectionOwner {

    /** Enables the commands the new selection allows. */
    void updateActionStates();

    /** Takes the new selection over. */
    void syncSelection();
}
