package app.ui;

/**
 * Where a node stood when a paste took it in (TableRowLayout): its depth, its parent (node) and its
 * position there, and whether the paste has placed it again.
 */
public class CellState {

    final int depth;

    final DataNode node;

    final int position;

    private boolean placed;

    CellState(DataNode source) {
        this.depth = source.getDepth();
        this.node = source.getParent();
        // A node with no parent gets position -1, and indexOfChild is not called for it.
        this.position = node == null ? -1 : node.indexOfChild(source);
    }

    void markPlaced() {
        placed = true;
    }

    boolean isPlaced() {
        return placed;
    }
}
