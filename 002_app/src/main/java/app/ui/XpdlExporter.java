package app.ui;

import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes a business process diagram as an XPDL 2.1 package (Export XPDL): the diagram is the
 * package's workflow process; its pools and their lanes are the package's pools; its tasks,
 * sub-processes, events and gateways are the process's activities (in their lane, with their
 * bounds); its sequence flows are the process's transitions, its message flows and associations
 * the package's message flows and associations, its data objects and text annotations artifacts.
 * A diagram that is not a business process diagram, or a flow without both ends, is an error of
 * the result, and nothing is written then.
 */
public class XpdlExporter {

    public static final String NAMESPACE = "http://www.wfmc.org/2008/XPDL2.1";

    /** Exports the context's diagram; the reporter gives the XPDL text and the result. */
    public ProgressReporter export(ExportContext context) throws Exception {
        // This one reporter is returned on every path. Errors, the final summary and the XPDL text
        // all go into it.
        ProgressReporter reporter = new ProgressReporter() {
        };
        ExportResult result = reporter.getResult();
        Diagram2 diagram = context.getDiagram();
        // The type is checked before anything is built, so a null or non-business-process diagram
        // writes nothing. name(null) gives "", so the message can still be built.
        if (diagram == null || !ProcessInfo.DIAGRAM_TYPE.equals(diagram.getDiagramType())) {
            result.addItem(new ProgressItem(ProgressReporter.ERROR,
                    "XPDL describes business processes; " + name(diagram) + " is not a business process diagram"));
            return reporter;
        }
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        // Every element is created in NAMESPACE, here and in child(). An element made without it
        // would fall outside the XPDL namespace.
        Element root = document.createElementNS(NAMESPACE, "Package");
        document.appendChild(root);
        // The package Id is prefixed, while the WorkflowProcess Id is the bare diagram id. For
        // diagram "d1" these are "package-d1" and "d1".
        root.setAttribute("Id", "package-" + diagram.getId());
        root.setAttribute("Name", name(diagram));
        Element header = child(root, "PackageHeader");
        child(header, "XPDLVersion").setTextContent("2.1");
        // This is local time with no zone offset, to the second.
        child(header, "Created").setTextContent(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));

        String processId = diagram.getId();
        Element pools = child(root, "Pools");
        // These sections stay detached until after the connector loop. On errors they are never
        // attached, and empty ones are never attached at all.
        Element process = document.createElementNS(NAMESPACE, "WorkflowProcess");
        process.setAttribute("Id", processId);
        process.setAttribute("Name", name(diagram));
        Element activities = document.createElementNS(NAMESPACE, "Activities");
        Element transitions = document.createElementNS(NAMESPACE, "Transitions");
        Element artifacts = document.createElementNS(NAMESPACE, "Artifacts");
        Element messageFlows = document.createElementNS(NAMESPACE, "MessageFlows");
        Element associations = document.createElementNS(NAMESPACE, "Associations");

        ActivityNode[] shapes = allShapes(diagram);
        for (int i = 0; i < shapes.length; i++) {
            ActivityNode shape = shapes[i];
            String type = shape.getElementType();
            if ("BPPool".equals(type)) {
                Element pool = child(pools, "Pool");
                pool.setAttribute("Id", shape.getId());
                pool.setAttribute("Name", name(shape));
                pool.setAttribute("Process", processId);
                pool.setAttribute("BoundaryVisible", "true");
                Element lanes = child(pool, "Lanes");
                // Every shape is scanned again for each pool. A lane is listed under the nearest
                // pool above it, even when it is nested inside another lane.
                for (int j = 0; j < shapes.length; j++) {
                    if ("BPLane".equals(shapes[j].getElementType()) && container(shapes[j], "BPPool") == shape) {
                        Element lane = child(lanes, "Lane");
                        lane.setAttribute("Id", shapes[j].getId());
                        lane.setAttribute("Name", name(shapes[j]));
                        lane.setAttribute("ParentPool", shape.getId());
                        graphics(lane, shapes[j], null);
                    }
                }
                graphics(pool, shape, null);
            } else if ("BPDataObject".equals(type) || "BPTextAnnotation".equals(type)) {
                Element artifact = child(artifacts, "Artifact");
                artifact.setAttribute("Id", shape.getId());
                if ("BPDataObject".equals(type)) {
                    artifact.setAttribute("ArtifactType", "DataObject");
                    artifact.setAttribute("Name", name(shape));
                } else {
                    artifact.setAttribute("ArtifactType", "Annotation");
                    artifact.setAttribute("TextAnnotation", name(shape));
                }
                graphics(artifact, shape, null);
            } else if (!"BPLane".equals(type)) {
                Element activity = child(activities, "Activity");
                activity.setAttribute("Id", shape.getId());
                activity.setAttribute("Name", name(shape));
                // Types are matched by suffix, in this order. Any type not ending in an event or
                // "Gateway" suffix becomes a Task, including sub-processes.
                if (type.endsWith("StartEvent")) {
                    child(child(activity, "Event"), "StartEvent").setAttribute("Trigger", "None");
                } else if (type.endsWith("EndEvent")) {
                    child(child(activity, "Event"), "EndEvent").setAttribute("Result", "None");
                } else if (type.endsWith("IntermediateEvent")) {
                    child(child(activity, "Event"), "IntermediateEvent").setAttribute("Trigger", "None");
                } else if (type.endsWith("Gateway")) {
                    child(activity, "Route");
                } else {
                    child(child(activity, "Implementation"), "Task");
                }
                // LaneId names the nearest lane above the shape. A shape in no lane gets no
                // LaneId.
                ActivityNode lane = container(shape, "BPLane");
                graphics(activity, shape, lane == null ? null : lane.getId());
            }
        }

        ControlFlowEdge[] connectors = allConnectors(diagram);
        for (int i = 0; i < connectors.length; i++) {
            ControlFlowEdge connector = connectors[i];
            ActivityNode from = connector.getSourceNode();
            ActivityNode to = connector.getTargetNode();
            if (from == null || to == null) {
                result.addItem(new ProgressItem(ProgressReporter.ERROR,
                        "The " + connector.getElementType() + " " + connector.getId() + " does not join two shapes"));
                continue;
            }
            Element flow;
            if ("BPMessageFlow".equals(connector.getElementType())) {
                flow = child(messageFlows, "MessageFlow");
                flow.setAttribute("Source", from.getId());
                flow.setAttribute("Target", to.getId());
            } else if ("BPAssociation".equals(connector.getElementType())) {
                flow = child(associations, "Association");
                flow.setAttribute("Source", from.getId());
                flow.setAttribute("Target", to.getId());
            } else {
                flow = child(transitions, "Transition");
                flow.setAttribute("From", from.getId());
                flow.setAttribute("To", to.getId());
            }
            flow.setAttribute("Id", connector.getId());
            // Name is left off when the connector shows no name.
            if (name(connector).length() > 0) {
                flow.setAttribute("Name", name(connector));
            }
        }
        // Aborting here means no section is attached and setContent is never called, so the
        // reporter carries no XPDL text.
        if (result.hasErrors()) {
            return reporter;
        }
        // The order of these calls fixes the document order: MessageFlows, Associations and
        // Artifacts come first, then WorkflowProcesses last.
        append(root, messageFlows);
        append(root, associations);
        append(root, artifacts);
        append(process, activities);
        append(process, transitions);
        child(root, "WorkflowProcesses").appendChild(process);
        if (!pools.hasChildNodes()) {
            root.removeChild(pools);
        }

        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        StringWriter text = new StringWriter();
        transformer.transform(new DOMSource(document), new StreamResult(text));
        reporter.setContent(text.toString());
        // Only direct children are counted, one per Activity or Transition element. A section that
        // was left unattached still counts as 0.
        result.addItem(new ProgressItem(ProgressReporter.INFORMATION, activities.getChildNodes().getLength()
                + " activities and " + transitions.getChildNodes().getLength() + " transitions of " + name(diagram)));
        return reporter;
    }

    /**
     * Shapes keep the order of getDiagramElements, and that order is the order they are written
     * in.
     */
    private static ActivityNode[] allShapes(Diagram2 diagram) {
        java.util.List<ActivityNode> list = new java.util.ArrayList<ActivityNode>();
        DiagramElement[] elements = diagram.getDiagramElements();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof ActivityNode) {
                list.add((ActivityNode) elements[i]);
            }
        }
        return list.toArray(new ActivityNode[list.size()]);
    }

    private static ControlFlowEdge[] allConnectors(Diagram2 diagram) {
        java.util.List<ControlFlowEdge> list = new java.util.ArrayList<ControlFlowEdge>();
        DiagramElement[] elements = diagram.getDiagramElements();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof ControlFlowEdge) {
                list.add((ControlFlowEdge) elements[i]);
            }
        }
        return list.toArray(new ControlFlowEdge[list.size()]);
    }

    /** The nearest shape of the kind that holds the shape, or null. */
    private static ActivityNode container(ActivityNode shape, String elementType) {
        // The search starts at the parent, so a shape is never its own container.
        for (ActivityNode parent = shape.getParentNode(); parent != null; parent = parent.getParentNode()) {
            if (elementType.equals(parent.getElementType())) {
                return parent;
            }
        }
        return null;
    }

    /**
     * A null laneId leaves out the LaneId attribute.
     */
    private static void graphics(Element owner, DiagramElement shape, String laneId) {
        Element info = child(child(owner, "NodeGraphicsInfos"), "NodeGraphicsInfo");
        if (laneId != null) {
            info.setAttribute("LaneId", laneId);
        }
        info.setAttribute("Width", String.valueOf(shape.getWidth()));
        info.setAttribute("Height", String.valueOf(shape.getHeight()));
        Element at = child(info, "Coordinates");
        at.setAttribute("XCoordinate", String.valueOf(shape.getX()));
        at.setAttribute("YCoordinate", String.valueOf(shape.getY()));
    }

    /**
     * The new element is appended as the parent's last child, so the order of calls is the
     * document order.
     */
    private static Element child(Element parent, String name) {
        Element child = parent.getOwnerDocument().createElementNS(NAMESPACE, name);
        parent.appendChild(child);
        return child;
    }

    /**
     * An empty section is left out entirely instead of being written as an empty element.
     */
    private static void append(Element parent, Element part) {
        if (part.hasChildNodes()) {
            parent.appendChild(part);
        }
    }

    /** The name of the element a shape or connector shows, else its own name; "" for none. */
    private static String name(ModelElement2 element) {
        if (element == null) {
            return "";
        }
        // The name of the model element a shape shows comes first. The shape's own name is used
        // only when it shows none.
        ModelElement2 shown = element instanceof DiagramElement ? ((DiagramElement) element).getModelElement() : null;
        String name = shown != null ? shown.getName() : element.getName();
        return name == null ? "" : name;
    }
}
