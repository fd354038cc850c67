package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The part of a diagram a BPMN export writes as one process (ProcessCollector): a pool (process,
 * the pool shape whose model element is the process's participant) with its lanes, the shapes in
 * it and the connectors that start there; or, with no process, the shapes in no pool.
 */
public class ProcessGroup {

    /** The pool shape of the process, or null for the shapes in no pool. */
    public final DiagramElement process;

    /**
     * Pools are kept apart from the other lists and are not counted by getChildCount.
     */
    private final List<DiagramElement> pools = new ArrayList<DiagramElement>();
    private final List<DiagramElement> lanes = new ArrayList<DiagramElement>();
    private final List<DiagramElement> nodes = new ArrayList<DiagramElement>();
    private final List<DiagramElement> edges = new ArrayList<DiagramElement>();

    public ProcessGroup(DiagramElement process) {
        this.process = process;
    }

    void addPool(DiagramElement pool) {
        pools.add(pool);
    }

    void addLane(DiagramElement lane) {
        lanes.add(lane);
    }

    void addNode(DiagramElement node) {
        nodes.add(node);
    }

    void addEdge(DiagramElement edge) {
        edges.add(edge);
    }

    /** The number of lanes, shapes and connectors of the group. */
    public int getChildCount() {
        // Pools are not counted.
        return lanes.size() + nodes.size() + edges.size();
    }

    public DiagramElement[] getPools() {
        // Each getter returns a new array, so changing it leaves the group unchanged.
        return pools.toArray(new DiagramElement[pools.size()]);
    }

    /** The lanes, each before the lanes inside it. */
    public DiagramElement[] getLanes() {
        // The order is the order of addLane; this class does not sort.
        return lanes.toArray(new DiagramElement[lanes.size()]);
    }

    /** The shapes, each before the shapes inside it. */
    public DiagramElement[] getNodes() {
        // The order is the order of addNode; this class does not sort.
        return nodes.toArray(new DiagramElement[nodes.size()]);
    }

    public DiagramElement[] getEdges() {
        return edges.toArray(new DiagramElement[edges.size()]);
    }
}
