package app.ui;

/**
 * The deletion of a step of a flow of events (DeletionPreviewPanel.createCommand), once its child
 * steps were moved up beside it: disconnectAll takes the step's row and its extensions' rows out;
 * connectAll puts them back and the child steps under the step again, in their order.
 */
class DeleteStepCommand implements LayoutConstraint {

    private final DataNode step;

    private final DataNode parent;

    private final int index;

    private final DataNode[] children;

    private final RemovalEntry[] removals;

    private DescriptionPane source;

    private DescriptionPane target;

    DeleteStepCommand(DiagramPanes shape, DataNode[] children, RemovalEntry[] removals, DescriptionPane source,
            DescriptionPane target) {
        this.step = shape.controls.stateMachine;
        // Parent and index are read now, while the step is still in place, so connectAll can put
        // it back where it was.
        this.parent = step.getParent();
        this.index = parent.indexOfChild(step);
        this.children = children;
        this.removals = removals;
        // The step's own pane, where it has one, wins over the source passed in.
        this.source = shape.pane != null ? shape.pane : source;
        this.target = target;
    }

    /**
     * Keeps both ends current when a pane is replaced; both may match the old pane.
     */
    public void updateEnds(DescriptionPane newEnd, DescriptionPane oldEnd) {
        if (source == oldEnd) {
            source = newEnd;
        }
        if (target == oldEnd) {
            target = newEnd;
        }
    }

    public void disconnectAll() {
        // Rows come out in the reverse of the order connectAll puts them back in.
        for (int i = removals.length - 1; i >= 0; i--) {
            removals[i].pane.removeRow(removals[i].node);
        }
        // The step's own row goes last, after its extensions' rows.
        source.removeRow(step);
    }

    public void connectAll() {
        // The saved index is capped at the current child count: index 5 under 3 children inserts
        // at 3.
        source.insertRow(parent, step, Math.min(index, parent.getChildCount()));
        for (int i = 0; i < children.length; i++) {
            // The children go back under the step at positions 0 to n-1, in their saved order.
            DataNode.changeParent(step, children[i], i, true);
        }
        for (int i = 0; i < removals.length; i++) {
            RemovalEntry entry = removals[i];
            entry.pane.insertRow(entry.parent, entry.node, Math.min(entry.index, entry.parent.getChildCount()));
        }
        // Layout is refreshed once, after every row is back.
        source.refreshLayout();
    }
}
