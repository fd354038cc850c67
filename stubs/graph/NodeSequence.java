/*
 * Stand-in: part of a small graph library (graph, nodes, edges, cursors, maps, lists, a priority
 * queue and a few graph algorithms) that app.ui.NodeOrderer orders nodes with. The
 * library it used is outside code that no registry serves; this is a small working replacement with
 * only the members NodeOrderer calls (and what building a graph takes).
 */
package graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A sequence of nodes in linked cells (ListCell), into which nodes are put next to a cell. Read
 * as a cycle, the successor of the last cell is the first (succCell).
 */
public class NodeSequence {

    private ListCell first;
    private ListCell last;
    private int size;

    public NodeSequence() {
    }

    /** The nodes the cursor walks, in its order. */
    public NodeSequence(NodeCursor nodes) {
        for (; nodes.isValid(); nodes.next()) {
            add(nodes.node());
        }
    }

    public ListCell add(GraphNode node) {
        return last == null ? link(node, null, null) : insertAfter(node, last);
    }

    public int size() {
        return size;
    }

    public ListCell firstCell() {
        return first;
    }

    /** The cell after the one given; after the last cell, the first (the sequence is a cycle). */
    public ListCell succCell(ListCell cell) {
        return cell.succ != null ? cell.succ : first;
    }

    public ListCell insertAfter(GraphNode node, ListCell cell) {
        return link(node, cell, cell.succ);
    }

    public ListCell insertBefore(GraphNode node, ListCell cell) {
        return link(node, cell.pred, cell);
    }

    private ListCell link(GraphNode node, ListCell pred, ListCell succ) {
        ListCell cell = new ListCell(node);
        cell.pred = pred;
        cell.succ = succ;
        if (pred == null) {
            first = cell;
        } else {
            pred.succ = cell;
        }
        if (succ == null) {
            last = cell;
        } else {
            succ.pred = cell;
        }
        size++;
        return cell;
    }

    public NodeCursor nodes() {
        List<GraphNode> list = new ArrayList<GraphNode>();
        for (ListCell cell = first; cell != null; cell = cell.succ) {
            list.add((GraphNode) cell.info);
        }
        return new NodeCursor(list);
    }
}
