package app.ui;

/**
 * A view that shows a tree, whose paths it orders by their place in the tree.
 */
interface TreeView {
}
