package app.ui;

/**
 * Where a paste writes a cell (TableRowLayout.newCell, addNode): a row's node and, where the row is
 * shown, its controls (none for a node of a trial paste).
 */
public class NodeTarget {

    final TableRowLayout layout;

    final DataNode node;

    final InlineEditorControls control;

    NodeTarget(TableRowLayout layout, InlineEditorControls control) {
        this.layout = layout;
        this.control = control;
        // The row's node is the control's state machine, so the two always agree.
        this.node = control.stateMachine;
    }

    NodeTarget(TableRowLayout layout, DataNode node) {
        this.layout = layout;
        // With no controls, a trial paste writes only to the node.
        this.control = null;
        this.node = node;
    }
}
