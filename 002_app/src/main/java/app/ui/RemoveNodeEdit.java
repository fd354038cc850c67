package app.ui;

import java.util.Collection;

/**
 * A row a cut took out (CutAction2): undo puts its node back under its parent at its index with its
 * texts, shown with new controls; redo takes it out again.
 */
class RemoveNodeEdit implements ElementTreeListener {

    private InlineEditorControls shape;

    private final DataNode node;

    private final DataNode parent;

    private final int index;

    private final ShapeSnapshot shell;

    private DescriptionPane pane;

    RemoveNodeEdit(InlineEditorControls shape, DataNode parent, int index, ShapeSnapshot shell, DescriptionPane pane) {
        this.shape = shape;
        // The node is taken from the controls now, since undo replaces the controls with new ones.
        this.node = shape.stateMachine;
        this.parent = parent;
        this.index = index;
        this.shell = shell;
        this.pane = pane;
    }

    /**
     * Follows the pane when it is replaced, so undo and redo act on the current one.
     */
    public void onPairChanged(DescriptionPane oldValue, DescriptionPane newValue) {
        if (pane == oldValue) {
            pane = newValue;
        }
    }

    public void onAdded(Collection panes) {
        // The index is capped at the parent's child count, since the parent may have fewer
        // children now than when the row was cut.
        shape = pane.insertRow(parent, node, Math.min(index, parent.getChildCount()));
        shape.editor.setText(shell.texts[0]);
        shape.headerArea.setText(shell.texts[1]);
        shape.footerArea.setText(shell.texts[2]);
        note(panes);
    }

    public void onRemoved(Collection panes) {
        pane.removeRow(node);
        note(panes);
    }

    private void note(Collection panes) {
        // Each pane is noted once.
        if (!panes.contains(pane)) {
            panes.add(pane);
        }
    }
}
