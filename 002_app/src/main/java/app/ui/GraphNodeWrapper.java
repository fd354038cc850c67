/*
 * Adapts a diagram element to the GraphNode interface and registers itself in a shared map under
 * the element's id when built. Owner, children and edges are resolved on each call through the
 * factory, always passing that same map, so all wrappers for a diagram are looked up through one
 * map. Each list is rebuilt per call, cleared of duplicates, then copied into an array.
 */
package app.ui;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class GraphNodeWrapper implements GraphNode {

    private Element2 node;
    /**
     * The map shared with the factory and other wrappers, keyed by element id.
     */
    private Map nodeMap;

    private final GraphElementFactory factory;

	public GraphNodeWrapper(GraphElementFactory factory, Element2 node,
                            Map map) {
        this.factory = factory;
		// The map entry is put before the fields are set; a second wrapper for the same id
		// replaces the earlier entry.
		register(node, map);
	}

    protected void register(Element2 node, Map map) {
        map.put(node.getId(), this);
        setNode(node);
        setNodeMap(map);
    }

	protected void setNode(Element2 node) {
		this.node = node;
	}

	public Element2 getNode() {
		return node;
	}

	protected void setNodeMap(Map nodeMap) {
		this.nodeMap = nodeMap;
	}

	public Map getNodeMap() {
		return nodeMap;
	}

	public String getKey() {
		return getNode().getId();
	}

	public Rectangle getBounds2() {
		return getNode().getBounds();
	}

	/**
	 * Resolved through the factory on every call, not cached.
	 */
	public GraphNode getOwner() {
		return factory.nodeFor(getNode().getParentElement(), getNodeMap());
	}

	/**
	 * Child elements become nodes and edit parts become edges; duplicates and unmapped items are
	 * skipped. The result array is a GraphElement[], so it can hold both nodes and edges.
	 */
	public GraphElement[] getChildren() {
        // Duplicates are found with List.contains, which uses equals and scans the whole list each
        // time.
        List children = new ArrayList();
        Vector elConts = getNode().getContents();
        for (int i = 0; i < elConts.size(); i++) {
            DiagramItem ec = (DiagramItem) elConts.get(i);
            // Items that are neither elements nor edit parts are skipped.
            if (ec instanceof Element2) {
                Element2 ec2 = (Element2) ec;
                GraphNode gn = factory.nodeFor(ec2, getNodeMap());
                if (gn != null && !children.contains(gn)) {
                    children.add(gn);
                }
            } else if (ec instanceof EditPart) {
                EditPart epc = (EditPart) ec;
                GraphEdge ges = factory.edgeFor(epc, getNodeMap());
                if (ges != null && !children.contains(ges)) {
                    children.add(ges);
                }
            }
        }
        GraphElement[] result = new GraphElement[children.size()];
		children.toArray(result);
		return result;
	}

	/**
	 * Keeps only the GraphNode entries from getChildren, so edges are dropped.
	 */
	public GraphNode[] getChildNodes() {
		GraphElement[] retValT = getChildren();
        List children = new ArrayList();
        for (int i = 0; i < retValT.length; i++) {
            if (retValT[i] instanceof GraphNode) {
                if (!children.contains(retValT[i])) {
                    children.add(retValT[i]);
                }
            }
        }
        GraphNode[] res = new GraphNode[children.size()];
        children.toArray(res);
		return res;
	}

	public GraphEdge[] getOutgoingEdges() {
        List children = new ArrayList();
        Vector elConts = getNode().getOutgoingConnections();
        for (int i = 0; i < elConts.size(); i++) {
            // Every outgoing connection must be an EditPart, or the cast throws
            // ClassCastException.
            EditPart epc = (EditPart) elConts.get(i);
            GraphEdge ges = factory.edgeFor(epc, getNodeMap());
            if (ges != null && !children.contains(ges)) {
                children.add(ges);
            }
        }
        GraphEdge[] result = new GraphEdge[children.size()];
		children.toArray(result);
		return result;
    }

	/**
	 * Works the same way as getOutgoingEdges, over the element's incoming connections.
	 */
	public GraphEdge[] getIncomingEdges() {
        List children = new ArrayList();
        Vector elConts = getNode().getIncomingConnections();
        for (int i = 0; i < elConts.size(); i++) {
            EditPart epc = (EditPart) elConts.get(i);
            GraphEdge ges = factory.edgeFor(epc, getNodeMap());
            if (ges != null && !children.contains(ges)) {
                children.add(ges);
            }
        }
        GraphEdge[] result = new GraphEdge[children.size()];
		children.toArray(result);
		return result;
	}

}
