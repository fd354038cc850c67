package app.ui;

/**
 * The owner a pane node is bound to (OwnerBoundPane); the node keeps it and binds itself to it.
 */
interface PaneOwner {
}
