/*
 * After every tree selection change, enables at most one of two buttons: the entry button when the
 * known selected nodes are all EntryNode, the element button when they are all ElementNode2.
 */
package app.ui;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

class TreeSelectionButtonUpdater implements TreeSelectionListener {
    private final ConnectionDialogController controller;
    private final JButton entryButton;
    private final JButton elementButton;
    private final JTree tree;

    /**
     * The element button comes before the entry button in this parameter list, so callers must
     * pass them in that order.
     */
    TreeSelectionButtonUpdater(ConnectionDialogController controller, JButton elementButton, JButton entryButton, JTree tree) {
        this.controller = controller;
        this.elementButton = elementButton;
        this.entryButton = entryButton;
        this.tree = tree;
    }

    public void valueChanged(TreeSelectionEvent event) {
        // Both buttons are turned off first, so an empty selection, a mixed selection or one
        // holding neither type leaves both disabled.
        elementButton.setEnabled(false);
        entryButton.setEnabled(false);

        final Vector dbPages = new Vector();
        final Vector entries = new Vector();
        TreePath[] selectionPaths = tree.getSelectionPaths();
        int selectionCount = selectionPaths != null ? selectionPaths.length : 0;

        for (int i = 0; i < selectionCount; i++) {
            Object userObject = selectionPaths[i].getLastPathComponent();
            // Nodes of any other type are ignored, so two ElementNode2 nodes plus one unrelated
            // node still enable the element button.
            if (userObject instanceof ElementNode2) {
                dbPages.add(userObject);
            } else if (userObject instanceof EntryNode) {
                entries.add(userObject);
            }
        }

        // Exactly one of the two lists must be non-empty; with one entry and one element selected,
        // neither branch runs.
        if (dbPages.size() == 0 && entries.size() > 0) {
            entryButton.setEnabled(true);
        } else if (dbPages.size() > 0 && entries.size() == 0) {
            elementButton.setEnabled(true);
        }
    }
}
