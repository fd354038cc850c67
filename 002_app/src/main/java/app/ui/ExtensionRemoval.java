package app.ui;

import java.util.Collection;

import javax.swing.JPanel;

/** The rows a deletion of a step takes out with an extension of it (DeletionPreviewPanel.createCommand). */
final class ExtensionRemoval {

    private ExtensionRemoval() {
    }

    /**
     * Adds the extension's row (unless subRowsOnly) and the rows under it that the pane shows to
     * the entries, each before the rows under it; a row the pane does not show adds nothing. owner
     * is the panel the pane shows its rows in.
     */
    static void collect(DiagramPanes shape, Collection entries, DescriptionPane pane, JPanel owner, boolean subRowsOnly) {
        if (shape == null) {
            return;
        }
        if (!subRowsOnly) {
            // Added before the recursion, so each row comes before the rows under it.
            entries.add(new RemovalEntry(shape.controls.stateMachine, pane));
        }
        DataNode[] children = shape.controls.stateMachine.getChildren();
        for (int i = 0; i < children.length; i++) {
            // Children always add their own rows. findShape may give null for a row the pane does
            // not show, and the check at the top skips it.
            collect(pane.getShapeRegistry().findShape(children[i]), entries, pane, owner, false);
        }
    }
}
