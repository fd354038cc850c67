package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * Turns a selection in the panel's tree into the panel's selected architecture.
 */
class ArchitectureTreeSelectionHandler implements TreeSelectionListener {

    private final ArchitecturePanel owner;

    ArchitectureTreeSelectionHandler(ArchitecturePanel owner) {
        this.owner = owner;
    }

    /**
     * Only a selected tree node wrapping an Architecture triggers selection; other nodes and empty
     * selection are ignored.
     */
    public void valueChanged(TreeSelectionEvent tse) {
        // Reads the tree's first selected path, not the event's. An emptied selection leaves the
        // panel's selected architecture as it was.
        TreePath path = ArchitecturePanel.getTree(owner).getSelectionPath();
        if (path != null) {
            Object lastPathComponent = path.getLastPathComponent();
            if (lastPathComponent instanceof TreeNodeWrapper) {
                if (((TreeNodeWrapper)lastPathComponent).getValue() instanceof Architecture) {
                    Architecture selectedArchitecture = (Architecture)((TreeNodeWrapper)lastPathComponent).getValue();
                    owner.select(selectedArchitecture);
                }
            }
        }
    }

}
