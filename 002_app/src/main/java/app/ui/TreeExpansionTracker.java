package app.ui;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;

/**
 * Only marks the owner as changed when a node is expanded or collapsed; it records nothing about
 * which node.
 */
class TreeExpansionTracker implements TreeExpansionListener {
    final TreePanel owner;

    TreeExpansionTracker(TreePanel _owner) { owner = _owner; }

    /**
     * Will be invoked when a tree node state becomes collapsed.
     */
    public void treeCollapsed(TreeExpansionEvent e) {
        owner.expansionChanged = true;
    }

    /**
     * Will be invoked when a tree node state becomes expanded.
     */
    public void treeExpanded(TreeExpansionEvent e) {
        owner.expansionChanged = true;
    }
}
