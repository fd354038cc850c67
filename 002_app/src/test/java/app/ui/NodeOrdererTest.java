package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import graph.Graph;
import graph.GraphNode;
import graph.NodeCursor;

/**
 * The node order of a graph that is neither connected nor biconnected (NodeOrderer): every node
 * is in it, and the edges added on the way are gone again afterwards.
 */
class NodeOrdererTest {

    @Test
    void everyNodeIsInTheOrderAndTheGraphKeepsItsEdges() {
        Graph graph = new Graph();
        GraphNode[] nodes = new GraphNode[7];
        for (int i = 0; i < nodes.length; i++) {
            nodes[i] = graph.createNode();
        }
        // a star around node 0, a path 4-5, and node 6 alone
        graph.createEdge(nodes[0], nodes[1]);
        graph.createEdge(nodes[0], nodes[2]);
        graph.createEdge(nodes[0], nodes[3]);
        graph.createEdge(nodes[4], nodes[5]);

        Set<GraphNode> ordered = new HashSet<GraphNode>();
        // The graph has three components and node 6 has no edges, so the orderer must add edges to
        // reach it. The set counts each node once.
        for (NodeCursor c = new NodeOrderer().orderNodes(graph); c.isValid(); c.next()) {
            ordered.add(c.node());
        }
        assertEquals(7, ordered.size());
        int degrees = 0;
        for (GraphNode node : nodes) {
            degrees += node.degree();
        }
        // Four edges give a degree sum of 8 (two ends each), so every edge added while ordering
        // was removed again.
        assertEquals(8, degrees);
    }
}
