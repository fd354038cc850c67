package app.ui;

/**
 * A view whose selected items can be dragged; its tree keeps a selection that a press on one of
 * the selected nodes starts a drag of (GuardedTreeSelectionModel).
 */
interface TransferableProvider {

    /** What a drag of the selected items carries; null when nothing is selected. */
    java.awt.datatransfer.Transferable getTransferable();
}
