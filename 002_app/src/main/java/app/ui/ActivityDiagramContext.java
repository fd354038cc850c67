package app.ui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One build of an activity diagram from a flow of events (ActivityDiagramBuilder): which node
 * each step became, which pending node returns to which loop step, and the nodes and control flows
 * the build made or kept.
 */
public class ActivityDiagramContext extends DiagramElementBuilder {

    /**
     * Insertion order is kept for getActions. Binding a step again replaces its node but keeps the
     * step's first position.
     */
    private final Map<ModelElement2, ActivityNode> nodeOf = new LinkedHashMap<ModelElement2, ActivityNode>();
    private final Map<ActivityNode, ActivityStep> stepOf = new LinkedHashMap<ActivityNode, ActivityStep>();
    /**
     * Branches are matched by reference, so two equal but distinct branch elements keep separate
     * endpoints.
     */
    private final Map<ModelElement2, ActivityNode> endpoints = new IdentityHashMap<ModelElement2, ActivityNode>();
    /**
     * Unlike endpoints, terminal steps are matched by equals.
     */
    private final Set<ModelElement2> terminals = new HashSet<ModelElement2>();
    private final List<ActivityNode> elements = new ArrayList<ActivityNode>();
    private final List<ControlFlowEdge> edges = new ArrayList<ControlFlowEdge>();

    public ActivityDiagramContext(DiagramElementNode element, Diagram2 diagram, StyleSet styles, LayoutInfo layout,
            DiagramPrefs prefs) {
        super(element, diagram, styles, layout, prefs);
    }

    /** Records the node the step (or decision) became; a later call for the step replaces it. */
    public void bindElement(ModelElement2 step, ActivityNode node) {
        nodeOf.put(step, node);
    }

    /** The steps that became nodes, in the order they were first bound. */
    public ModelElement2[] getActions() {
        return nodeOf.keySet().toArray(new ModelElement2[nodeOf.size()]);
    }

    public ActivityNode getNodeFor(ModelElement2 step) {
        return nodeOf.get(step);
    }

    /** The node the loop step became (its check node); null where it became none. */
    public ActivityNode getNodeForStep(ActivityStep step) {
        // This reads the same map bindElement fills; a loop step is found only when it was bound
        // there.
        return nodeOf.get(step);
    }

    /** Records that the pending node's flow returns to the loop step (null: to the end of the flow). */
    public void bindStep(ActivityNode node, ActivityStep step) {
        // A null step is stored as a value, so getStepFor returns null both for "to the end of the
        // flow" and for a node never bound. getNodes tells the two apart.
        stepOf.put(node, step);
    }

    /** The pending nodes bound with bindStep. */
    public ActivityNode[] getNodes() {
        return stepOf.keySet().toArray(new ActivityNode[stepOf.size()]);
    }

    public ActivityStep getStepFor(ActivityNode node) {
        return stepOf.get(node);
    }

    /** Records the node a branch from the element leads to. */
    public void bindEndpoint(ModelElement2 branch, ActivityNode node) {
        endpoints.put(branch, node);
    }

    public ActivityNode getEndpoint(ModelElement2 branch) {
        return endpoints.get(branch);
    }

    /** Marks the step as one that ends the flow. */
    public void markTerminal(ModelElement2 step) {
        terminals.add(step);
    }

    public boolean isTerminal(ModelElement2 step) {
        return terminals.contains(step);
    }

    /** Counts the node as part of this build. */
    public void addElement(ActivityNode node) {
        // Null and repeated nodes are ignored and first-add order is kept. contains is a linear
        // scan, so n adds cost about n²/2 comparisons.
        if (node != null && !elements.contains(node)) {
            elements.add(node);
        }
    }

    /** Counts the control flow as part of this build. */
    public void addEdge(ControlFlowEdge edge) {
        // Same rule as addElement: no null, no repeats, first-add order.
        if (edge != null && !edges.contains(edge)) {
            edges.add(edge);
        }
    }

    /** The nodes of this build. */
    public ActivityNode[] getElements() {
        return elements.toArray(new ActivityNode[elements.size()]);
    }

    /** The control flows of this build. */
    public ControlFlowEdge[] getEdges() {
        return edges.toArray(new ControlFlowEdge[edges.size()]);
    }
}
