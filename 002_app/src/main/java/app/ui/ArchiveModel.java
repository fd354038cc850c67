package app.ui;

/**
 * A business process as a jBPM process archive holds it: its process definition
 * (processdefinition.xml, jPDL 3.2) and its layout for the process designer (gpd.xml), made from
 * the diagram's steps and sequence flows (DiagramInfo) and the area the diagram's picture shows
 * (x, y, width, height), which the layout's coordinates are relative to.
 * <p>
 * A start event is a start-state, an end event an end-state, a parallel (AND) gateway a fork, another
 * gateway a decision, a sub-process a process-state and every other step a task-node with its
 * task; each sequence flow is a transition of the step it leaves, named after the flow.
 */
public class ArchiveModel {

    public static final String JPDL_NAMESPACE = "urn:jbpm.org:jpdl-3.2";

    private DiagramInfo diagramInfo;
    private ProcessId processId;
    private String processName;
    private int x;
    private int y;
    private int width;
    private int height;

    public void setDiagramInfo(DiagramInfo value) {
        diagramInfo = value;
    }

    public void setProcessId(ProcessId value) {
        processId = value;
    }

    public void setProcessName(String value) {
        processName = value;
    }

    public void setX(int value) {
        x = value;
    }

    public void setY(int value) {
        y = value;
    }

    public void setWidth(int value) {
        width = value;
    }

    public void setHeight(int value) {
        height = value;
    }

    /** processdefinition.xml: the process's steps and transitions in jPDL. */
    public XmlDocument getProcessDefinition() {
        XmlDocument document = new XmlDocument();
        XmlElement root = document.getRoot().addChild("process-definition");
        // Declares the jPDL 3.2 namespace as the default for the whole document.
        root.setAttribute("xmlns", JPDL_NAMESPACE);
        root.setAttribute("name", processName);
        // setDiagramInfo must have been called; the steps come from it.
        ActivityNode[] steps = diagramInfo.getSteps();
        for (int i = 0; i < steps.length; i++) {
            String type = steps[i].getElementType();
            XmlElement node = root.addChild(nodeKind(type));
            node.setAttribute("name", diagramInfo.getStepName(steps[i]));
            // Only a task-node gets a task, named like the node.
            if ("task-node".equals(node.getName())) {
                node.addChild("task").setAttribute("name", diagramInfo.getStepName(steps[i]));
            }
            ControlFlowEdge[] flows = diagramInfo.getFlowsFrom(steps[i]);
            for (int j = 0; j < flows.length; j++) {
                XmlElement transition = node.addChild("transition");
                String name = DiagramInfo.name(flows[j]);
                // An unnamed flow's transition gets no name attribute rather than an empty one.
                if (name.length() > 0) {
                    transition.setAttribute("name", name);
                }
                // jPDL finds a transition's target by node name, so "to" uses the same getStepName
                // as the target's node.
                transition.setAttribute("to", diagramInfo.getStepName(flows[j].getTargetNode()));
            }
        }
        return document;
    }

    /** gpd.xml: where the designer draws each step and the size of the whole. */
    public XmlDocument getLayoutDocument() {
        XmlDocument document = new XmlDocument();
        XmlElement root = document.getRoot().addChild("root-container");
        root.setAttribute("name", processName);
        // The layout's size is the size of the area the diagram's picture shows.
        root.setAttribute("width", width);
        root.setAttribute("height", height);
        ActivityNode[] steps = diagramInfo.getSteps();
        for (int i = 0; i < steps.length; i++) {
            XmlElement node = root.addChild("node");
            node.setAttribute("name", diagramInfo.getStepName(steps[i]));
            // Made relative to that area: a step at (250, 180) with x 200 and y 100 is drawn at
            // (50, 80).
            node.setAttribute("x", steps[i].getX() - x);
            node.setAttribute("y", steps[i].getY() - y);
            node.setAttribute("width", steps[i].getWidth());
            node.setAttribute("height", steps[i].getHeight());
            ControlFlowEdge[] flows = diagramInfo.getFlowsFrom(steps[i]);
            for (int j = 0; j < flows.length; j++) {
                // One edge per flow, matching the node's transitions in processdefinition.xml one
                // for one.
                node.addChild("edge");
            }
        }
        return document;
    }

    private static String nodeKind(String type) {
        // The checks run in this order, and only the first that matches counts. Types are matched
        // by suffix, prefix or substring.
        if (type.endsWith("StartEvent")) {
            return "start-state";
        } else if (type.endsWith("EndEvent")) {
            return "end-state";
        } else if (type.startsWith("BPGateway") || type.endsWith("Gateway")) {
            // Only the exact type "BPGatewayAND" is a fork; every other gateway is a decision.
            return "BPGatewayAND".equals(type) ? "fork" : "decision";
        } else if (type.indexOf("SubProcess") >= 0) {
            return "process-state";
        }
        return "task-node";
    }
}
