/*
 * Shows a tree popup menu on the platform's popup gesture. The gesture is checked on both press
 * and release because platforms differ in which event reports it.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.tree.TreePath;

class TreePopupListener extends MouseAdapter {
    final TreePanel owner;

    TreePopupListener(TreePanel _owner) {
        owner = _owner;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        showPopupIfTriggered(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        showPopupIfTriggered(e);
    }

    private void showPopupIfTriggered(MouseEvent e) {
        if (e.isPopupTrigger()) {
            TreePath path = owner.tree.getClosestPathForLocation(e.getX(), e.getY());
            // Right-clicking inside the current selection keeps a multi-selection; anywhere else,
            // the closest row becomes the only selection.
            if (!owner.containsPath(owner.tree.getSelectionPaths(), path)) {
                owner.tree.setSelectionPath(path);
            }
            // The menu targets the lead selected node, or the panel's root when nothing is
            // selected, and any edit in progress is stopped first.
            path = owner.tree.getSelectionPath();
            if (path != null) {
                TreePopupMenu pumenu = new TreePopupMenu(owner, (TreeNodeItem) path.getLastPathComponent());
                owner.tree.stopEditing();
                pumenu.show(owner.tree, e.getX(), e.getY());
            } else {
                TreePopupMenu pumenu = new TreePopupMenu(owner, owner.root);
                owner.tree.stopEditing();
                pumenu.show(owner.tree, e.getX(), e.getY());
            }
        }
    }
}
