package app.ui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The steps of a business process diagram as a process archive lists them: its events, tasks,
 * sub-processes and gateways, each by a name unique in the diagram (its element's name, else
 * its type and id), and the sequence flows between them. Pools, lanes, data objects and text
 * annotations are no steps; message flows and associations are no flows.
 */
public class DiagramInfo {

    private final Diagram2 diagram;
    private final Map<ActivityNode, String> steps = new LinkedHashMap<ActivityNode, String>();
    private final List<ControlFlowEdge> flows = new ArrayList<ControlFlowEdge>();

    public DiagramInfo(Diagram2 diagram) {
        this.diagram = diagram;
        Set<String> names = new HashSet<String>();
        DiagramElement[] elements = diagram.getDiagramElements();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof ActivityNode) {
                ActivityNode shape = (ActivityNode) elements[i];
                String type = shape.getElementType();
                // These shapes are ActivityNodes too but are not steps, so flows to them are
                // dropped below as well.
                if ("BPPool".equals(type) || "BPLane".equals(type) || "BPDataObject".equals(type)
                        || "BPTextAnnotation".equals(type)) {
                    continue;
                }
                String name = name(shape);
                // Keeps names unique by appending the id to an empty or repeated name. Two tasks
                // named "Check" give "Check" and "Check <id>", and an unnamed shape gives "<type>
                // <id>".
                if (name.length() == 0 || !names.add(name)) {
                    name = (name.length() == 0 ? type : name) + " " + shape.getId();
                    // The suffixed name is reserved too, so a later step with exactly that name
                    // gets suffixed in turn.
                    names.add(name);
                }
                steps.put(shape, name);
            }
        }
        // A second pass lets every step be known before flows are kept, whatever order the
        // elements come in.
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof ControlFlowEdge) {
                ControlFlowEdge flow = (ControlFlowEdge) elements[i];
                String type = flow.getElementType();
                if (!"BPMessageFlow".equals(type) && !"BPAssociation".equals(type)
                        && steps.containsKey(flow.getSourceNode()) && steps.containsKey(flow.getTargetNode())) {
                    flows.add(flow);
                }
            }
        }
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    /** The steps, in the diagram's order. */
    public ActivityNode[] getSteps() {
        return steps.keySet().toArray(new ActivityNode[steps.size()]);
    }

    /** The step's name in the archive; null for a shape that is no step. */
    public String getStepName(ActivityNode step) {
        return steps.get(step);
    }

    /** The sequence flows leaving the step. */
    public ControlFlowEdge[] getFlowsFrom(ActivityNode step) {
        List<ControlFlowEdge> result = new ArrayList<ControlFlowEdge>();
        // Flows come back in the diagram's order.
        for (ControlFlowEdge flow : flows) {
            if (flow.getSourceNode() == step) {
                result.add(flow);
            }
        }
        return result.toArray(new ControlFlowEdge[result.size()]);
    }

    /** The name of the element a shape or connector shows, else its own name; "" for none. */
    static String name(DiagramElement element) {
        ModelElement2 shown = element.getModelElement();
        // With a model element, its name is used even when null or empty. The shape's own name is
        // used only when there is no model element.
        String name = shown != null ? shown.getName() : element.getName();
        return name == null ? "" : name.trim();
    }
}
