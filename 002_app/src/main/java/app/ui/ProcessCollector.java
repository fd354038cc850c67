package app.ui;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Splits a business process diagram into the processes a BPMN export writes (ProcessGroup): one
 * per pool whose shape has a model element, in the diagram's order, then one for the shapes in no
 * pool (and in pools without a model element), made where there are such shapes or no pool at all.
 * A connector belongs to the group of its source shape, else of its target, else to the last.
 */
public class ProcessCollector {

    private final Diagram2 diagram;
    private final ExportContext2 context;
    /**
     * Keyed by identity, so shapes that are equal but distinct stay in separate groups.
     */
    private final Map<DiagramElement, ProcessGroup> groupOf = new IdentityHashMap<DiagramElement, ProcessGroup>();

    public ProcessCollector(Diagram2 diagram, ExportContext2 context) {
        this.diagram = diagram;
        this.context = context;
    }

    public ProcessGroup[] collect() {
        List<ProcessGroup> groups = new ArrayList<ProcessGroup>();
        ProcessGroup loose = new ProcessGroup(null);
        ActivityNode[] shapes = diagram.getShapes();
        for (int i = 0; i < shapes.length; i++) {
            // Nested shapes are reached through collect from their top-level container, so they
            // are skipped here to avoid adding them twice.
            if (shapes[i].getParentNode() != null) {
                continue;
            }
            if ("BPPool".equals(shapes[i].getElementType())) {
                ProcessGroup group = loose;
                // A pool without a model element makes no process of its own; it and its contents
                // join the loose group.
                if (shapes[i].getModelElement() != null) {
                    group = new ProcessGroup(shapes[i]);
                    groups.add(group);
                }
                group.addPool(shapes[i]);
                groupOf.put(shapes[i], group);
                collect(shapes[i], group);
            } else {
                add(shapes[i], loose);
            }
        }
        ControlFlowEdge[] connectors = diagram.getConnectors();
        for (int i = 0; i < connectors.length; i++) {
            // A connector goes to its source's group, else its target's; with neither mapped, e.g.
            // both ends skipped for lacking an exporter, it goes to the loose group.
            ProcessGroup group = groupOf.get(connectors[i].getSourceNode());
            if (group == null) {
                group = groupOf.get(connectors[i].getTargetNode());
            }
            (group == null ? loose : group).addEdge(connectors[i]);
        }
        // The loose group always comes last, and is added even when empty if no pool made a group,
        // so the result is never empty.
        if (loose.getChildCount() > 0 || groups.isEmpty()) {
            groups.add(loose);
        }
        return groups.toArray(new ProcessGroup[groups.size()]);
    }

    private void add(ActivityNode shape, ProcessGroup group) {
        // A shape without an exporter is left out with everything inside it, and no group is
        // recorded for it.
        if (context.getExporter(shape) == null) {
            return;
        }
        group.addNode(shape);
        groupOf.put(shape, group);
        collect(shape, group);
    }

    private void collect(ActivityNode container, ProcessGroup group) {
        ActivityNode[] children = container.getNodes();
        for (int i = 0; i < children.length; i++) {
            String type = children[i].getElementType();
            if ("BPLane".equals(type)) {
                group.addLane(children[i]);
                groupOf.put(children[i], group);
                collect(children[i], group);
            } else if ("BPPool".equals(type)) {
                group.addPool(children[i]);
                groupOf.put(children[i], group);
                collect(children[i], group);
            } else {
                add(children[i], group);
            }
        }
    }
}
