package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Writes a business process diagram as a BPMN 2.0 file (the Eclipse plug-in's Export BPMN), in
 * the form Import BPMN reads (ProcessDiagramImporter): each pool is a participant of the
 * collaboration with a process of its own, holding the pool's lanes (a lane set, lanes in a lane
 * as its child lane set, each listing the flow nodes in it) and the shapes inside the pool; the
 * shapes in no pool are a process of the diagram's name. Tasks, sub-processes (with the shapes
 * inside them), start, intermediate and end events, gateways, data objects, data stores and text
 * annotations are the processes' flow elements, the sequence flows and associations their flows,
 * the message flows the collaboration's; each shape's bounds are its BPMNShape's. A connector
 * without both ends is an error, and nothing is written then.
 */
public class BpmnProcessWriter {

    private static final String BPMN = ProcessDiagramImporter.BPMN_NAMESPACE;

    private static final String BPMNDI = ProcessDiagramImporter.BPMNDI_NAMESPACE;

    private static final String DC = ProcessDiagramImporter.DC_NAMESPACE;

    private int shapeCount;

    private int connectorCount;

    /** Writes the diagram to the file; an IOException says why nothing was written. */
    public void write(Diagram2 diagram, File file) throws Exception {
        if (diagram == null || !ProcessInfo.DIAGRAM_TYPE.equals(diagram.getDiagramType())) {
            throw new java.io.IOException("BPMN describes business processes; "
                    + (diagram == null ? "no diagram" : diagram.getName()) + " is not a business process diagram");
        }
        List<ActivityNode> shapes = new ArrayList<ActivityNode>();
        List<ControlFlowEdge> connectors = new ArrayList<ControlFlowEdge>();
        DiagramElement[] elements = diagram.getDiagramElements();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof ActivityNode) {
                shapes.add((ActivityNode) elements[i]);
            } else if (elements[i] instanceof ControlFlowEdge) {
                ControlFlowEdge connector = (ControlFlowEdge) elements[i];
                // Connectors are checked while collecting, and the file is written only at the
                // very end, so one dangling connector leaves the file untouched.
                if (connector.getSourceNode() == null || connector.getTargetNode() == null) {
                    throw new java.io.IOException("The " + connector.getElementType() + " " + connector.getId()
                            + " does not join two shapes");
                }
                connectors.add(connector);
            }
        }

        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = document.createElementNS(BPMN, "definitions");
        document.appendChild(root);
        // id() prefixes "_": a diagram with id "42" gives "definitions-_42".
        root.setAttribute("id", "definitions-" + id(diagram));
        root.setAttribute("targetNamespace", "http://www.omg.org/bpmn20");
        root.setAttribute("xmlns:bpmndi", BPMNDI);
        root.setAttribute("xmlns:dc", DC);
        // Built detached and appended only if something was put in it, so a diagram without pools
        // or message flows gets no collaboration.
        Element collaboration = document.createElementNS(BPMN, "collaboration");
        collaboration.setAttribute("id", "collaboration-" + id(diagram));

        // a process per pool, and one for the shapes in no pool
        Map<ActivityNode, Element> processOf = new HashMap<ActivityNode, Element>();
        Element loose = null;
        List<Element> processes = new ArrayList<Element>();
        // Pools go first so that processOf knows every pool before the shapes and connectors look
        // theirs up.
        for (ActivityNode shape : shapes) {
            if ("BPPool".equals(shape.getElementType())) {
                Element process = document.createElementNS(BPMN, "process");
                process.setAttribute("id", "process-" + id(shape));
                process.setAttribute("name", name(shape));
                processes.add(process);
                processOf.put(shape, process);
                Element participant = child(collaboration, "participant");
                participant.setAttribute("id", id(shape));
                participant.setAttribute("name", name(shape));
                participant.setAttribute("processRef", process.getAttribute("id"));
                lanes(process, shape);
            }
        }
        for (ActivityNode shape : shapes) {
            String type = shape.getElementType();
            // Pools and lanes are not flow nodes, and shapes inside a sub-process are written by
            // flowNode under their sub-process; writing them here would duplicate them.
            if ("BPPool".equals(type) || "BPLane".equals(type) || container(shape, "BPSubProcess") != null) {
                continue;
            }
            ActivityNode pool = container(shape, "BPPool");
            Element process = pool == null ? null : processOf.get(pool);
            // A shape in no pool, or in a pool with no process, goes to one shared process named
            // after the diagram, made on first need.
            if (process == null) {
                if (loose == null) {
                    loose = document.createElementNS(BPMN, "process");
                    loose.setAttribute("id", "process-" + id(diagram));
                    loose.setAttribute("name", diagram.getName() == null ? "" : diagram.getName());
                    // Put first, so with no collaboration the plane refers to it.
                    processes.add(0, loose);
                }
                process = loose;
            }
            flowNode(process, shape);
        }
        for (ControlFlowEdge connector : connectors) {
            String type = connector.getElementType();
            Element flow;
            if ("BPMessageFlow".equals(type)) {
                flow = child(collaboration, "messageFlow");
            } else {
                // A flow belongs to its source's process, else its target's; when neither end
                // gives one, as with two pools, it goes into the collaboration.
                Element owner = ownerOf(connector.getSourceNode(), processOf, loose);
                if (owner == null) {
                    owner = ownerOf(connector.getTargetNode(), processOf, loose);
                }
                if (owner == null) {
                    owner = collaboration;
                }
                // Any connector type other than message flow and association is written as a
                // sequence flow.
                flow = child(owner, "BPAssociation".equals(type) ? "association" : "sequenceFlow");
            }
            flow.setAttribute("id", id(connector));
            if (name(connector).length() > 0) {
                flow.setAttribute("name", name(connector));
            }
            flow.setAttribute("sourceRef", id(connector.getSourceNode()));
            flow.setAttribute("targetRef", id(connector.getTargetNode()));
            // The counts are never reset, so they add up over several writes with one writer.
            connectorCount++;
        }
        if (collaboration.hasChildNodes()) {
            root.appendChild(collaboration);
        }
        for (Element process : processes) {
            root.appendChild(process);
        }

        Element plane = child(child(root, BPMNDI, "bpmndi:BPMNDiagram"), BPMNDI, "bpmndi:BPMNPlane");
        // The plane shows the collaboration if any, else the first process; "" only when there are
        // no processes at all.
        plane.setAttribute("bpmnElement", collaboration.hasChildNodes() ? collaboration.getAttribute("id")
                : processes.isEmpty() ? "" : processes.get(0).getAttribute("id"));
        // Every shape gets a BPMNShape, pools, lanes and sub-process contents included; connectors
        // get no BPMNEdge.
        for (ActivityNode shape : shapes) {
            Element di = child(plane, BPMNDI, "bpmndi:BPMNShape");
            di.setAttribute("id", id(shape) + "_di");
            di.setAttribute("bpmnElement", id(shape));
            Element bounds = child(di, DC, "dc:Bounds");
            bounds.setAttribute("x", String.valueOf(shape.getX()));
            bounds.setAttribute("y", String.valueOf(shape.getY()));
            bounds.setAttribute("width", String.valueOf(shape.getWidth()));
            bounds.setAttribute("height", String.valueOf(shape.getHeight()));
            shapeCount++;
        }

        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        transformer.transform(new DOMSource(document), new StreamResult(file));
    }

    public int getShapeCount() {
        return shapeCount;
    }

    public int getConnectorCount() {
        return connectorCount;
    }

    /** The lanes of the pool (or lane) as its lane set, each listing the flow nodes whose nearest lane it is. */
    private void lanes(Element owner, ActivityNode container) {
        Element laneSet = null;
        ActivityNode[] children = container.getNodes();
        for (int i = 0; i < children.length; i++) {
            if (!"BPLane".equals(children[i].getElementType())) {
                continue;
            }
            if (laneSet == null) {
                // Pools get a laneSet and lanes a childLaneSet, made at the first lane only, so a
                // container without lanes gets no empty set.
                laneSet = child(owner, "BPLane".equals(container.getElementType()) ? "childLaneSet" : "laneSet");
            }
            Element lane = child(laneSet, "lane");
            lane.setAttribute("id", id(children[i]));
            lane.setAttribute("name", name(children[i]));
            refs(lane, children[i]);
            lanes(lane, children[i]);
        }
    }

    private void refs(Element lane, ActivityNode container) {
        ActivityNode[] children = container.getNodes();
        for (int i = 0; i < children.length; i++) {
            String type = children[i].getElementType();
            // Only direct children are listed: shapes deeper, as inside a sub-process, are not
            // refs of the lane.
            if (!"BPLane".equals(type) && !"BPPool".equals(type)) {
                child(lane, "flowNodeRef").setTextContent(id(children[i]));
            }
        }
    }

    /** The flow element of the shape in the process (or sub-process), with the shapes inside a sub-process. */
    private void flowNode(Element owner, ActivityNode shape) {
        String type = shape.getElementType();
        Element node = child(owner, kind(type));
        node.setAttribute("id", id(shape));
        // A text annotation's name is its text child, never a name attribute; other names are left
        // out when empty.
        if ("BPTextAnnotation".equals(type)) {
            child(node, "text").setTextContent(name(shape));
        } else if (name(shape).length() > 0) {
            node.setAttribute("name", name(shape));
        }
        if ("BPSubProcess".equals(type)) {
            ActivityNode[] children = shape.getNodes();
            for (int i = 0; i < children.length; i++) {
                flowNode(node, children[i]);
            }
        }
    }

    /** The BPMN element of a kind of shape. */
    private static String kind(String type) {
        // Suffix tests come before exact names, so any type ending in StartEvent is a startEvent;
        // an unknown type is a task.
        if (type.endsWith("StartEvent")) {
            return "startEvent";
        } else if (type.endsWith("EndEvent")) {
            return "endEvent";
        } else if (type.endsWith("IntermediateEvent")) {
            return "intermediateThrowEvent";
        } else if (type.endsWith("Gateway")) {
            return "exclusiveGateway";
        } else if ("BPSubProcess".equals(type)) {
            return "subProcess";
        } else if ("BPDataObject".equals(type)) {
            return "dataObjectReference";
        } else if ("BPDataStore".equals(type)) {
            return "dataStoreReference";
        } else if ("BPTextAnnotation".equals(type)) {
            return "textAnnotation";
        }
        return "task";
    }

    /** The process (or sub-process) element that holds the shape's flows: its nearest sub-process's, else that of its pool, else the loose one. */
    private static Element ownerOf(ActivityNode shape, Map<ActivityNode, Element> processOf, Element loose) {
        // Pools and lanes own no flows; null lets the caller try the other end.
        if ("BPPool".equals(shape.getElementType()) || "BPLane".equals(shape.getElementType())) {
            return null;
        }
        ActivityNode pool = container(shape, "BPPool");
        Element process = pool == null ? loose : processOf.get(pool);
        ActivityNode subProcess = container(shape, "BPSubProcess");
        // The sub-process element exists already, as all flow nodes are written before any
        // connector.
        if (subProcess != null && process != null) {
            NodeList found = process.getElementsByTagNameNS(BPMN, "subProcess");
            for (int i = 0; i < found.getLength(); i++) {
                Element candidate = (Element) found.item(i);
                if (id(subProcess).equals(candidate.getAttribute("id"))) {
                    return candidate;
                }
            }
        }
        return process;
    }

    /** The nearest shape of the kind that holds the shape, or null. */
    private static ActivityNode container(ActivityNode shape, String elementType) {
        for (ActivityNode parent = shape.getParentNode(); parent != null; parent = parent.getParentNode()) {
            if (elementType.equals(parent.getElementType())) {
                return parent;
            }
        }
        return null;
    }

    private static Element child(Element parent, String name) {
        return child(parent, BPMN, name);
    }

    private static Element child(Element parent, String namespace, String name) {
        Element child = parent.getOwnerDocument().createElementNS(namespace, name);
        parent.appendChild(child);
        return child;
    }

    /** The element's id as an XML name. */
    private static String id(ModelElement2 element) {
        // XML ids cannot start with a digit; "_" makes id "42" into "_42".
        return "_" + element.getId();
    }

    /** The name of the element a shape or connector shows, else its own name; "" for none. */
    private static String name(ModelElement2 element) {
        // A shape or connector takes the name of the model element it shows; its own name counts
        // only when it shows none.
        ModelElement2 shown = element instanceof DiagramElement ? ((DiagramElement) element).getModelElement() : null;
        String name = shown != null ? shown.getName() : element.getName();
        return name == null ? "" : name;
    }
}
