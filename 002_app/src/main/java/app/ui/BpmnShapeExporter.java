package app.ui;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * The exporter of a kind of shape of a business process diagram (ExportContext2.getExporter): a
 * pool is a participant of the collaboration, a lane a lane of its process's lane set (or of its
 * lane's child lane set) listing the shapes in it, any other shape a flow element of the process of
 * its pool (or of its sub-process, else the diagram's), a connector a sequence flow, association
 * or message flow; each with its BPMNShape or BPMNEdge on the diagram's plane.
 */
public class BpmnShapeExporter extends ElementExporter {

    private static final int NODE = 0;
    private static final int POOL = 1;
    private static final int LANE = 2;
    private static final int EDGE = 3;

    private final int kind;
    private final String tag;

    private BpmnShapeExporter(int kind, String tag) {
        this.kind = kind;
        this.tag = tag;
    }

    /** The exporter of the shape's kind; null for a connector of a kind BPMN has no flow for. */
    public static BpmnShapeExporter forShape(DiagramElement shape) {
        String type = shape.getElementType();
        // Connectors are told apart by class before type; a connector of another type gets no
        // exporter, so callers must handle null.
        if (shape instanceof ControlFlowEdge) {
            if ("BPSequenceFlow".equals(type)) {
                return new BpmnShapeExporter(EDGE, "sequenceFlow");
            } else if ("BPMessageFlow".equals(type)) {
                return new BpmnShapeExporter(EDGE, "messageFlow");
            } else if ("BPAssociation".equals(type)) {
                return new BpmnShapeExporter(EDGE, "association");
            }
            return null;
        }
        if ("BPPool".equals(type)) {
            return new BpmnShapeExporter(POOL, ExportBase.tags.participant);
        } else if ("BPLane".equals(type)) {
            return new BpmnShapeExporter(LANE, ExportBase.tags.lane);
        }
        // Everything else, unknown types too, is a flow element named by tagOf.
        return new BpmnShapeExporter(NODE, tagOf(type));
    }

    /** The BPMN element of a kind of shape or model element ("BPTask" is a task). */
    static String tagOf(String type) {
        // Suffix tests come first, so a type ending in StartEvent is a startEvent whatever else it
        // names; null and unknown types are tasks.
        if (type == null) {
            return "task";
        } else if (type.endsWith("StartEvent")) {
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
        } else if ("BPMessage".equals(type)) {
            return "message";
        } else if ("BPGroup".equals(type)) {
            return "group";
        }
        return "task";
    }

    public String getTypeName() {
        return tag;
    }

    /** Pools and lanes put their BPMNShape on the plane after the shapes and edges (writeDefinition). */
    public boolean hasDefinition() {
        return kind == POOL || kind == LANE;
    }

    /** The pool's or lane's BPMNShape on the plane of the definitions' diagram. */
    public void writeDefinition(XmlElement definitions, DiagramElement shape, BpmnExporter exporter) {
        XmlElement diagram = definitions.getChild("bpmndi:BPMNDiagram");
        XmlElement plane = diagram == null ? null : diagram.getChild("bpmndi:BPMNPlane");
        // With no diagram or plane in the definitions, nothing is written.
        if (plane != null) {
            // Every pool and lane is marked horizontal.
            writeShape(plane, shape, exporter).setAttribute("isHorizontal", "true");
        }
    }

    /** Writes the participant or lane (NODE and EDGE: the flow element) into the parent. */
    void writeElement(XmlElement parent, DiagramElement shape, BpmnExporter exporter, ElementWriteContext wc) {
        ExportContext2 context = exporter.getExportContext();
        if (kind == POOL) {
            XmlElement participant = parent.addChild(tag);
            ElementExporter.writeHeader(participant, ExportContext2.elementOf(shape), exporter);
            participant.setAttribute("name", nameOf(shape));
        } else if (kind == LANE) {
            // A lane inside a lane goes into the outer lane's childLaneSet, found by the outer
            // lane's element id; the outer lane must be written first, else this lane lands in the
            // parent's laneSet.
            ActivityNode outer = ((ActivityNode) shape).getParentNode();
            XmlElement outerLane = outer != null && "BPLane".equals(outer.getElementType())
                    ? context.findElement(ExportContext2.elementOf(outer).getId()) : null;
            // child() reuses the first set, so all lanes of one parent share one set.
            XmlElement set = outerLane != null ? child(outerLane, ExportBase.tags.childLaneSet)
                    : child(parent, ExportBase.tags.laneSet);
            // The set gets an id only when new, so one set keeps one id.
            if (set.getAttribute("id") == null) {
                set.setAttribute("id", ExportBase.newId("laneSet"));
            }
            XmlElement lane = set.addChild(tag);
            ElementExporter.writeHeader(lane, ExportContext2.elementOf(shape), exporter);
            lane.setAttribute("name", nameOf(shape));
            List<ActivityNode> inside = new ArrayList<ActivityNode>();
            // Lists shapes nested at any depth, except those under an inner lane, which that lane
            // lists.
            flowNodes((ActivityNode) shape, inside);
            for (ActivityNode node : inside) {
                lane.addChild(ExportBase.tags.flowNodeRef).setText(context.getXmlId(node));
            }
        } else {
            writeFlowElement(parent, shape, exporter);
        }
    }

    /** The shapes whose nearest lane is the container, in order; pools and lanes are not listed. */
    private static void flowNodes(ActivityNode container, List<ActivityNode> inside) {
        ActivityNode[] children = container.getNodes();
        for (int i = 0; i < children.length; i++) {
            String type = children[i].getElementType();
            // A lane's whole subtree is skipped; a pool is not listed, but the shapes in it are.
            if (!"BPLane".equals(type)) {
                if (!"BPPool".equals(type)) {
                    inside.add(children[i]);
                }
                flowNodes(children[i], inside);
            }
        }
    }

    /** The element's first child of the name, made where it has none. */
    private static XmlElement child(XmlElement parent, String name) {
        XmlElement child = parent.getChild(name);
        return child != null ? child : parent.addChild(name);
    }

    /**
     * Writes the shape's flow element where it belongs (its sub-process, its pool's process, else
     * the given process) unless it is written already, then its BPMNShape (BPMNEdge) on the plane.
     */
    public void writeDiagramShape(XmlElement process, XmlElement plane, DiagramElement shape, BpmnExporter exporter) {
        ExportContext2 context = exporter.getExportContext();
        // A flow element written already, found by its element id, is not written again, but its
        // BPMNShape or BPMNEdge still is.
        if (context.findElement(ExportContext2.elementOf(shape).getId()) == null) {
            XmlElement owner;
            if (kind == EDGE) {
                ControlFlowEdge edge = (ControlFlowEdge) shape;
                // Message flows go into the collaboration; a connector without a source goes into
                // the given process.
                owner = "messageFlow".equals(tag) ? collaborationOf(process)
                        : edge.getSourceNode() == null ? process : ownerOf(process, edge.getSourceNode(), context);
            } else {
                owner = ownerOf(process, shape, context);
            }
            // No owner, as for a message flow with no collaboration, leaves only the diagram part
            // written.
            if (owner != null) {
                writeFlowElement(owner, shape, exporter);
            }
        }
        if (kind == EDGE) {
            XmlElement di = plane.addChild("bpmndi:BPMNEdge");
            // The "edge-" and "shape-" prefixes keep DI ids apart from the ids of the elements
            // they show.
            di.setAttribute("id", "edge-" + context.getElementId(shape));
            di.setAttribute("bpmnElement", context.getXmlId(shape));
            Point[] points = waypoints(shape);
            for (int i = 0; i < points.length; i++) {
                XmlElement waypoint = di.addChild("omgdi:waypoint");
                waypoint.setAttribute("x", points[i].x);
                waypoint.setAttribute("y", points[i].y);
            }
        } else {
            writeShape(plane, shape, exporter);
        }
    }

    private static XmlElement writeShape(XmlElement plane, DiagramElement shape, BpmnExporter exporter) {
        ExportContext2 context = exporter.getExportContext();
        XmlElement di = plane.addChild("bpmndi:BPMNShape");
        di.setAttribute("id", "shape-" + context.getElementId(shape));
        di.setAttribute("bpmnElement", context.getXmlId(shape));
        XmlElement bounds = di.addChild("omgdc:Bounds");
        bounds.setAttribute("x", shape.getX());
        bounds.setAttribute("y", shape.getY());
        bounds.setAttribute("width", shape.getWidth());
        bounds.setAttribute("height", shape.getHeight());
        return di;
    }

    /** The collaboration among the process's siblings, or null. */
    private static XmlElement collaborationOf(XmlElement process) {
        XmlElement definitions = process == null ? null : process.getParent();
        return definitions == null ? null : definitions.getChild(ExportBase.tags.collaboration);
    }

    /**
     * The BPMN element that holds the shape's flow element: that of the sub-process it is in, else
     * the process of its pool ("process-" and the pool's element id), else the given process.
     */
    private static XmlElement ownerOf(XmlElement process, DiagramElement shape, ExportContext2 context) {
        // Walks out from the parent: the nearest sub-process already written wins, an unwritten
        // one is passed over, and a pool leads to its process.
        ActivityNode parent = shape instanceof ActivityNode ? ((ActivityNode) shape).getParentNode() : null;
        for (; parent != null; parent = parent.getParentNode()) {
            if ("BPSubProcess".equals(parent.getElementType())) {
                XmlElement subProcess = context.findElement(ExportContext2.elementOf(parent).getId());
                if (subProcess != null) {
                    return subProcess;
                }
            } else if ("BPPool".equals(parent.getElementType()) && parent.getModelElement() != null
                    && process != null && process.getParent() != null) {
                // The process is matched by id, "process-" and the pool's element id, among the
                // given process's siblings; no match walks further out.
                String id = "process-" + context.getElementId(parent.getModelElement());
                java.util.Iterator<XmlElement> processes = process.getParent().getChildren(ExportBase.tags.process);
                while (processes.hasNext()) {
                    XmlElement candidate = processes.next();
                    if (id.equals(candidate.getAttribute("id"))) {
                        return candidate;
                    }
                }
            }
        }
        return process;
    }

    /** The flow element of the shape or connector in the owner, with its id, name and documentation. */
    private void writeFlowElement(XmlElement owner, DiagramElement shape, BpmnExporter exporter) {
        ExportContext2 context = exporter.getExportContext();
        ModelElement2 element = ExportContext2.elementOf(shape);
        XmlElement xml = owner.addChild(tag);
        ElementExporter.writeHeader(xml, element, exporter);
        if ("textAnnotation".equals(tag)) {
            xml.addChild("text").setText(nameOf(shape));
        } else if (nameOf(shape).length() > 0) {
            xml.setAttribute("name", nameOf(shape));
        }
        // Documentation only comes from a model element the shape shows.
        if (shape.getModelElement() != null) {
            ElementExporter.writeDescription(xml, shape.getModelElement());
        }
        if (shape instanceof ControlFlowEdge) {
            ControlFlowEdge edge = (ControlFlowEdge) shape;
            if (edge.getSourceNode() != null) {
                xml.setAttribute("sourceRef", context.getXmlId(edge.getSourceNode()));
            }
            if (edge.getTargetNode() != null) {
                xml.setAttribute("targetRef", context.getXmlId(edge.getTargetNode()));
            }
        } else if ("subProcess".equals(tag)) {
            Diagram2[] details = element.toSubDiagramArray();
            // Only the first sub-diagram is registered; the image reference is written only with
            // extensions on and when addSubdiagram gives something back.
            if (details.length > 0 && context.addSubdiagram(context.getXmlId(shape), details[0]) != null
                    && exporter.withExtensions) {
                ExtensionFactory.create(xml).addChild("bpva:subdiagram").setAttribute("image",
                        "subdiagram-" + context.getXmlId(shape) + ".png");
            }
        }
    }

    /** The name of the shape's model element, else the shape's own; "" for none. */
    private static String nameOf(DiagramElement shape) {
        String name = ExportContext2.elementOf(shape).getName();
        // The shape's own name is used only when the element's is empty and the shape shows a
        // model element.
        if ((name == null || name.length() == 0) && shape.getModelElement() != null) {
            name = shape.getName();
        }
        return name == null ? "" : name;
    }

    /**
     * The waypoints of a connector: the centre of its source, its bend points and the centre of its
     * target; of another element, the corners of its bounds from top left to bottom right.
     */
    static Point[] waypoints(DiagramElement edge) {
        List<Point> points = new ArrayList<Point>();
        if (edge instanceof ControlFlowEdge) {
            ControlFlowEdge connector = (ControlFlowEdge) edge;
            if (connector.getSourceNode() != null) {
                Rectangle r = connector.getSourceNode().getBounds();
                // Centres are cut to whole numbers: a source at x 10, width 5 has centre x 12.5,
                // written 12.
                points.add(new Point((int) r.getCenterX(), (int) r.getCenterY()));
            }
            Point[] bends = connector.getPoints();
            for (int i = 0; i < bends.length; i++) {
                points.add(bends[i]);
            }
            if (connector.getTargetNode() != null) {
                Rectangle r = connector.getTargetNode().getBounds();
                points.add(new Point((int) r.getCenterX(), (int) r.getCenterY()));
            }
        } else {
            // Any other element gives two points: x 10, y 20, width 30, height 40 gives (10,20)
            // and (40,60).
            points.add(new Point(edge.getX(), edge.getY()));
            points.add(new Point(edge.getX() + edge.getWidth(), edge.getY() + edge.getHeight()));
        }
        return points.toArray(new Point[points.size()]);
    }
}
