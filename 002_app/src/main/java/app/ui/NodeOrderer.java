/*
 * Computes an order of a graph's nodes through orderNodes. Unless skipping is set, the graph is
 * first made connected and biconnected, and the edges added for that are removed once the order is
 * built. buildLayout pops nodes from a priority queue one by one, adds temporary edges among each
 * pivot's neighbours and places the pivot, until three levels remain. It then walks a cycle in
 * what is left to seed the order, and fillGaps inserts any node the cycle missed next to a placed
 * neighbour. Every helper reads the graph stored by the last orderNodes call.
 */
package app.ui;

import graph.CycleFinder;
import graph.DefaultNodePriority;
import graph.EdgeCursor;
import graph.EdgeList;
import graph.EdgeMap;
import graph.Graph;
import graph.GraphAugmenter;
import graph.GraphEdge;
import graph.GraphNode;
import graph.ListCell;
import graph.NodeCursor;
import graph.NodeSequence;
import graph.NodeMap;
import graph.NodeQueue;
import graph.NodeSequencer;
import graph.PointsPlacer;

class NodeOrderer implements NodeSequencer
{
    /**
     * Set by orderNodes; buildLayout and fillGaps read it, so they need a prior orderNodes call.
     */
    Graph graph;
    boolean skipped = false;
    /**
     * Kept in step with skipped: turning skipping on also pins, and unpinning also clears
     * skipping.
     */
    boolean pinned = false;

    public NodeOrderer()
    {
    }

    public NodeCursor orderNodes(Graph graph)
    {
        this.graph = graph;
        EdgeList lastEdges = new EdgeList();
        // Edges added to connect the graph are collected in lastEdges so they can be taken out
        // again after layout.
        if(!skipsConnecting())
        {
            lastEdges = GraphAugmenter.makeConnected(graph);
        }
        if(!skipsBiconnecting())
        {
            lastEdges.splice(GraphAugmenter.makeBiconnected(graph));
        }
        NodeSequence nodeOrder = buildLayout();
        while(!lastEdges.isEmpty())
        {
            graph.removeEdge(lastEdges.popEdge());
        }
        return nodeOrder.nodes();
    }

    public void setPinned(boolean pin)
    {
        pinned = pin;
        if(!pinned)
        {
            skipped = false;
        }
    }

    /**
     * Both skip queries return the same flag, so connecting and biconnecting are always skipped
     * together.
     */
    public boolean skipsConnecting()
    {
        return skipped;
    }

    public void setSkipped(boolean skip)
    {
        skipped = skip;
        if(skipped)
        {
            pinned = true;
        }
    }

    public boolean skipsBiconnecting()
    {
        return skipped;
    }

    NodeSequence buildLayout()
    {
        // Graphs with zero, one or two nodes are returned in graph order without any layout.
        if(graph.nodeCount() < 3)
        {
            return new NodeSequence(graph.nodes());
        }
        NodeMap nodeLevel = graph.createNodeMap();
        NodeMap nodeDone = graph.createNodeMap();
        EdgeMap fixedEdge = graph.createEdgeMap();
        // Queue priorities range from 0 up to the largest degree in the graph.
        NodeQueue nodeQueue = new NodeQueue(graph, new DefaultNodePriority(), 0, maxDegree(graph));
        // level counts down from the node count and the loop stops at 3; with 7 nodes it handles
        // levels 7, 6, 5 and 4.
        int level = graph.nodeCount();
        EdgeList finalIncoming = new EdgeList();
        EdgeList goodIncoming = new EdgeList();
        PointsPlacer pointsPlacer = new PointsPlacer(graph);
        while(level > 3)
        {
            GraphNode pivotNode = nodeQueue.popMin();
            Integer nodeLevelObj = new Integer(level);
            // Tags each neighbour of the pivot with the current level and clears its done flag,
            // which marks this round's neighbours apart from earlier ones.
            for(NodeCursor s_it = pivotNode.neighbors(); s_it.isValid(); s_it.next())
            {
                nodeLevel.set(s_it.node(), nodeLevelObj);
                nodeDone.setBool(s_it.node(), false);
            }

            for(NodeCursor s_it = pivotNode.neighbors(); s_it.isValid(); s_it.next())
            {
                GraphNode curNode = s_it.node();
                EdgeCursor curEdgeOf = curNode.edges();
                // Collects each edge reached from a neighbour whose target carries this level, and
                // marks both of its ends done.
                while(curEdgeOf.isValid())
                {
                    GraphEdge curEdge = curEdgeOf.edge();
                    if(nodeLevel.getInt(curEdge.target()) == level)
                    {
                        goodIncoming.add(curEdge);
                        nodeDone.setBool(curEdge.source(), true);
                        nodeDone.setBool(curEdge.target(), true);
                    }
                    curEdgeOf.next();
                }
            }

            // When fewer than degree minus one edges were collected, new edges are added and
            // flagged in fixedEdge so they can be told apart later.
            if(goodIncoming.size() < pivotNode.degree() - 1)
            {
                GraphNode lastSupport = null;
                for(NodeCursor s_it = pivotNode.neighbors(); s_it.isValid(); s_it.next())
                {
                    GraphNode curNode = s_it.node();
                    if(nodeLevel.getInt(curNode) == level && !nodeDone.getBool(curNode))
                    {
                        // Untouched neighbours are joined in pairs; for neighbours a, b and c this
                        // adds a–b and leaves c held.
                        if(lastSupport == null)
                        {
                            lastSupport = curNode;
                            continue;
                        }
                        GraphEdge newEdge = graph.createEdge(lastSupport, curNode);
                        fixedEdge.setBool(newEdge, true);
                        goodIncoming.add(newEdge);
                        lastSupport = null;
                    }
                }

                // A neighbour left over from pairing is linked to the first other neighbour it has
                // no edge to.
                if(lastSupport != null)
                {
                    for(NodeCursor s_it = pivotNode.neighbors(); s_it.isValid(); s_it.next())
                    {
                        GraphNode curNode = s_it.node();
                        if(curNode != lastSupport && curNode.getEdgeTo(lastSupport) == null)
                        {
                            GraphEdge newEdge = graph.createEdge(lastSupport, curNode);
                            fixedEdge.setBool(newEdge, true);
                            goodIncoming.add(newEdge);
                            break;
                        }
                    }

                }
                if(goodIncoming.size() < pivotNode.degree() - 1)
                {
                    // If still short, the lowest-degree neighbour is linked in turn to the others
                    // it is not adjacent to, until degree minus one edges exist.
                    int minDeg = 0x7fffffff;
                    GraphNode lowDegNode = null;
                    for(NodeCursor s_it = pivotNode.neighbors(); s_it.isValid(); s_it.next())
                    {
                        GraphNode curNode = s_it.node();
                        if(curNode.degree() < minDeg)
                        {
                            lowDegNode = curNode;
                            minDeg = curNode.degree();
                        }
                    }

                    for(NodeCursor s_it = pivotNode.neighbors(); s_it.isValid(); s_it.next())
                    {
                        GraphNode curNode = s_it.node();
                        if(lowDegNode.getEdgeTo(curNode) != null || lowDegNode == curNode)
                        {
                            continue;
                        }
                        GraphEdge newEdge = graph.createEdge(lowDegNode, curNode);
                        fixedEdge.setBool(newEdge, true);
                        goodIncoming.add(newEdge);
                        if(goodIncoming.size() >= pivotNode.degree() - 1)
                        {
                            break;
                        }
                    }

                }
            }
            // Removes the pivot's neighbours from the queue, so none of them is later chosen as a
            // pivot.
            for(NodeCursor s_it = pivotNode.neighbors(); s_it.isValid(); s_it.next())
            {
                nodeQueue.remove(s_it.node());
            }

            EdgeCursor curEdgeOf = goodIncoming.edges();
            while(curEdgeOf.isValid())
            {
                GraphEdge curEdge = curEdgeOf.edge();
                // Only endpoints of added edges have their priority refreshed, since the new edges
                // change their degrees.
                if(fixedEdge.getBool(curEdge))
                {
                    nodeQueue.update(curEdge.source());
                    nodeQueue.update(curEdge.target());
                }
                curEdgeOf.next();
            }
            finalIncoming.splice(goodIncoming);
            pointsPlacer.place(pivotNode);
            level--;
        }
        pointsPlacer.dispose();
        nodeQueue.dispose();
        // Added edges are deleted, while the graph's own edges are only hidden so they can be
        // reinserted later.
        for(EdgeCursor e_it = finalIncoming.edges(); e_it.isValid();)
        {
            GraphEdge curEdge = e_it.edge();
            if(curEdge.getGraph() != null)
            {
                if(fixedEdge.getBool(curEdge))
                {
                    graph.removeEdge(curEdge);
                } else
                {
                    graph.hideEdge(curEdge);
                }
            }
            e_it.next();
        }

        // Because elementAt(1) is read, the cycle found in the reduced graph must hold at least
        // two edges.
        EdgeList greater = CycleFinder.findCycle(graph);
        NodeSequence nodeOrder = new NodeSequence();
        GraphEdge nextEdge = (GraphEdge)greater.elementAt(0);
        GraphEdge nextBigEdge = (GraphEdge)greater.elementAt(1);
        GraphNode curNode;
        // Starts at the end of the first edge that the second edge does not share. For cycle a–b,
        // b–c, c–a the start is a; the walk adds b and c and skips a when the last edge returns to
        // it.
        if(nextEdge.source() == nextBigEdge.source() || nextEdge.source() == nextBigEdge.target())
        {
            curNode = nextEdge.target();
        } else
        {
            curNode = nextEdge.source();
        }
        nodeOrder.add(curNode);
        GraphNode startNode = curNode;
        for(EdgeCursor e_it = greater.edges(); e_it.isValid(); e_it.next())
        {
            nextEdge = e_it.edge();
            curNode = nextEdge.opposite(curNode);
            if(curNode != startNode)
            {
                nodeOrder.add(curNode);
            }
        }

        // Reinserts the hidden edges; added edges stay removed.
        for(EdgeCursor e_it = finalIncoming.edges(); e_it.isValid();)
        {
            GraphEdge curEdge = e_it.edge();
            if(!fixedEdge.getBool(curEdge) && curEdge.getGraph() == null)
            {
                graph.reinsertEdge(curEdge);
            }
            e_it.next();
        }

        graph.disposeNodeMap(nodeDone);
        graph.disposeEdgeMap(fixedEdge);
        graph.disposeNodeMap(nodeLevel);
        fillGaps(nodeOrder);
        return nodeOrder;
    }

    void fillGaps(NodeSequence nodeOrder)
    {
        if(nodeOrder.size() < graph.nodeCount())
        {
            NodeMap nodeIndices = graph.createNodeMap();
            for(ListCell ns_it = nodeOrder.firstCell(); ns_it != null; ns_it = ns_it.succ())
            {
                nodeIndices.set((GraphNode)ns_it.getInfo(), ns_it);
            }

            // Nodes are popped in the order set by PlacedNeighborPriority, which reads the
            // placed-node cells in nodeIndices.
            NodeQueue gapQueue = new NodeQueue(graph, new PlacedNeighborPriority(this, nodeIndices), 0, nodeOrder.size(), new PlacedNeighborPriority(this, nodeIndices));
            while(!gapQueue.isEmpty())
            {
                GraphNode nextNode = gapQueue.pop();
                // insert the node next to its first already placed neighbor
                for(NodeCursor s_it = nextNode.neighbors(); s_it.isValid();)
                {
                    GraphNode pc = s_it.node();
                    // Skips neighbours that are not placed; a popped node with no placed neighbour
                    // stays out of the order.
                    if(nodeIndices.get(pc) == null)
                    {
                        s_it.next();
                        continue;
                    }
                    ListCell pi = (ListCell)nodeIndices.get(pc);
                    GraphNode ps = (GraphNode)nodeOrder.succCell(pi).getInfo();
                    ListCell ri = null;
                    // If the node is also adjacent to the successor of its placed neighbour, it
                    // goes between the two; otherwise it goes before that neighbour.
                    if(nextNode.getEdgeTo(ps) != null)
                    {
                        ri = nodeOrder.insertAfter(nextNode, pi);
                    } else
                    {
                        ri = nodeOrder.insertBefore(nextNode, pi);
                    }
                    nodeIndices.set(nextNode, ri);
                    break;
                }

                // Refreshes unplaced neighbours, since one more of their neighbours is now placed.
                for(NodeCursor s_it = nextNode.neighbors(); s_it.isValid(); s_it.next())
                {
                    GraphNode pc = s_it.node();
                    if(nodeIndices.get(pc) == null)
                    {
                        gapQueue.update(pc);
                    }
                }

            }
            graph.disposeNodeMap(nodeIndices);
            gapQueue.dispose();
        }
    }

    int maxDegree(Graph graph)
    {
        // Largest degree, or 0 for a graph with no nodes; it is the top of the pivot queue's
        // priority range.
        int degree = 0;
        for(NodeCursor s_it = graph.nodes(); s_it.isValid(); s_it.next())
        {
            degree = Math.max(degree, s_it.node().degree());
        }

        return degree;
    }
}
