package app.ui;

import graph.GraphNode;
import graph.NodeCursor;
import graph.NodeFilter;
import graph.NodeMap;
import graph.NodePriority;

/**
 * For the nodes a NodeOrderer has not placed yet (those without an entry in the map of placed
 * nodes): a node's priority is the number of its neighbours already placed, so the queue hands out
 * the node most tied to the order first.
 */
class PlacedNeighborPriority implements NodePriority, NodeFilter {

    private final NodeOrderer orderer;
    private final NodeMap placed;

    PlacedNeighborPriority(NodeOrderer orderer, NodeMap placed) {
        this.orderer = orderer;
        this.placed = placed;
    }

    /**
     * Counts each neighbour the cursor yields that already has an entry in the placed map. A node
     * with no placed neighbours gets 0.
     */
    public int getPriority(GraphNode node) {
        int count = 0;
        for (NodeCursor c = node.neighbors(); c.isValid(); c.next()) {
            if (placed.get(c.node()) != null) {
                count++;
            }
        }
        return count;
    }

    /** Only the nodes of the orderer's graph not placed yet enter the queue. */
    public boolean accept(GraphNode node) {
        // The identity check on the graph keeps nodes of other graphs out, even ones missing from
        // the map.
        return node.getGraph() == orderer.graph && placed.get(node) == null;
    }
}
