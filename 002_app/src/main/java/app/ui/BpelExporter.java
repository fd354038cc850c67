package app.ui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Makes a WS-BPEL 2.0 process and its WSDL from a business process diagram (BpelExportAction).
 * The process starts with a receive of its start event and follows the sequence flows: a task is
 * an invoke of an operation of the process's port type (the WSDL declares one operation a task),
 * a gateway with several flows out an if whose branches run to the shape where they meet again
 * (each flow's name is its branch's condition), a sub-process an invoke of the process of its
 * diagram, and an end event a reply. Each such sub-process diagram is generated too, as documents
 * the process imports.
 */
public class BpelExporter {

    static final String BPEL_NS = "http://docs.oasis-open.org/wsbpel/2.0/process/executable";

    static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";

    static final String PLNK_NS = "http://docs.oasis-open.org/wsbpel/2.0/plnktype";

    public BpelExportResult export(BpelExportContext context) {
        List<ImportedDocument> imports = new ArrayList<ImportedDocument>();
        // Holds the diagrams already generated. A sub-process diagram is generated only once,
        // whether it is reached twice or from one of its own sub-processes.
        Set<Diagram2> done = new HashSet<Diagram2>();
        String[] documents = generate(context.getDiagram(), imports, done);
        return new BpelExportResult(documents[0], documents[1], documents[2], documents[3],
                imports.toArray(new ImportedDocument[imports.size()]));
    }

    /** The process's file name, BPEL, WSDL file name and WSDL; its sub-processes go to imports. */
    private String[] generate(Diagram2 diagram, List<ImportedDocument> imports, Set<Diagram2> done) {
        // Added before the walk, so a sub-process that leads back to this diagram does not
        // generate it again.
        done.add(diagram);
        String name = ncName(diagram.getName());
        // Keeps insertion order and drops duplicates: two tasks named "Check" share one WSDL
        // operation.
        Set<String> operations = new LinkedHashSet<String>();
        Set<String> invoked = new LinkedHashSet<String>();
        StringBuffer activities = new StringBuffer();
        ActivityNode[] shapes = diagram.getShapes();
        // Shared by every walk of this diagram, so each shape is written once however many walks
        // reach it.
        Set<ActivityNode> visited = new HashSet<ActivityNode>();
        for (int i = 0; i < shapes.length; i++) {
            if ("BPStartEvent".equals(shapes[i].getShapeType())) {
                walk(shapes[i], false, visited, activities, "    ", operations, invoked, diagram, imports, done);
            }
        }
        // Shapes no flow from a start event reaches follow, each with the flows from it; pools and
        // lanes hold activities and are none.
        for (int i = 0; i < shapes.length; i++) {
            if (!visited.contains(shapes[i]) && shapes[i].getToConnectors().length == 0
                    && !"BPPool".equals(shapes[i].getShapeType()) && !"BPLane".equals(shapes[i].getShapeType())) {
                walk(shapes[i], false, visited, activities, "    ", operations, invoked, diagram, imports, done);
            }
        }

        StringBuffer bpel = new StringBuffer();
        bpel.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        bpel.append("<process name=\"").append(name).append("\" targetNamespace=\"").append(namespace(name))
                .append("\"\n    xmlns=\"").append(BPEL_NS).append("\" xmlns:tns=\"").append(namespace(name)).append("\"");
        // Each invoked sub-process gets a prefix of its own name. It is used below in
        // "sub:subLinkType" and, in the invoke, "sub:subPortType".
        for (String sub : invoked) {
            bpel.append("\n    xmlns:").append(sub).append("=\"").append(namespace(sub)).append("\"");
        }
        bpel.append(">\n");
        // The location is the WSDL file name this method returns.
        bpel.append("  <import namespace=\"").append(namespace(name)).append("\" location=\"").append(name)
                .append(".wsdl\" importType=\"").append(WSDL_NS).append("\"/>\n");
        for (String sub : invoked) {
            bpel.append("  <import namespace=\"").append(namespace(sub)).append("\" location=\"").append(sub)
                    .append(".wsdl\" importType=\"").append(WSDL_NS).append("\"/>\n");
        }
        bpel.append("  <partnerLinks>\n");
        // myRole: this process provides its own port type to the client.
        bpel.append("    <partnerLink name=\"client\" partnerLinkType=\"tns:").append(name)
                .append("LinkType\" myRole=\"").append(name).append("Provider\"/>\n");
        for (String sub : invoked) {
            bpel.append("    <partnerLink name=\"").append(sub).append("\" partnerLinkType=\"").append(sub).append(':')
                    .append(sub).append("LinkType\" partnerRole=\"").append(sub).append("Provider\"/>\n");
        }
        bpel.append("  </partnerLinks>\n");
        bpel.append("  <sequence name=\"main\">\n").append(activities).append("  </sequence>\n");
        bpel.append("</process>\n");

        StringBuffer wsdl = new StringBuffer();
        wsdl.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        wsdl.append("<definitions name=\"").append(name).append("\" targetNamespace=\"").append(namespace(name))
                .append("\"\n    xmlns=\"").append(WSDL_NS).append("\" xmlns:tns=\"").append(namespace(name))
                .append("\" xmlns:plnk=\"").append(PLNK_NS).append("\">\n");
        // One empty message serves as the input of every operation.
        wsdl.append("  <message name=\"").append(name).append("Message\"/>\n");
        wsdl.append("  <portType name=\"").append(name).append("PortType\">\n");
        for (String operation : operations) {
            wsdl.append("    <operation name=\"").append(operation).append("\">\n");
            wsdl.append("      <input message=\"tns:").append(name).append("Message\"/>\n");
            wsdl.append("    </operation>\n");
        }
        wsdl.append("  </portType>\n");
        wsdl.append("  <plnk:partnerLinkType name=\"").append(name).append("LinkType\">\n");
        wsdl.append("    <plnk:role name=\"").append(name).append("Provider\" portType=\"tns:").append(name)
                .append("PortType\"/>\n");
        wsdl.append("  </plnk:partnerLinkType>\n");
        wsdl.append("</definitions>\n");
        return new String[] {name + ".bpel", bpel.toString(), name + ".wsdl", wsdl.toString()};
    }

    /**
     * Writes the shape and those the flows from it reach. In a branch the walk stops before a shape
     * several flows run to (where the branches meet) and returns it; else it returns null.
     */
    private ActivityNode walk(ActivityNode node, boolean branch, Set<ActivityNode> visited, StringBuffer out,
            String indent, Set<String> operations, Set<String> invoked, Diagram2 diagram,
            List<ImportedDocument> imports, Set<Diagram2> done) {
        ActivityNode joined = null;
        // The walk ends at a shape already written, so a loop of flows cannot run forever.
        while (node != null && !visited.contains(node)) {
            // A shape with several flows in is where branches meet. It is left unvisited so the
            // caller writes it once after the if. The join just reached is exempt, so a walk that
            // ran an if of its own goes on past that if's meeting point.
            if (branch && node != joined && node.getToConnectors().length > 1) {
                return node;
            }
            visited.add(node);
            activity(node, out, indent, operations, invoked, diagram, imports, done);
            ControlFlowEdge[] flows = node.getOutgoingConnectors();
            if (flows.length == 0) {
                return null;
            }
            if (flows.length == 1) {
                node = flows[0].getTargetNode();
                continue;
            }
            ActivityNode join = null;
            out.append(indent).append("<if name=\"").append(ncName(name(node))).append("\">\n");
            for (int i = 0; i < flows.length; i++) {
                String condition = flows[i].getModelElement() == null ? null : flows[i].getModelElement().getName();
                // The last of several flows is the else, and its name is not used. Three flows
                // give if (first), elseif (second), else.
                if (i > 0 && i == flows.length - 1) {
                    out.append(indent).append("  <else>\n");
                } else {
                    if (i > 0) {
                        out.append(indent).append("  <elseif>\n");
                    }
                    // The first condition sits directly in the if, and later ones sit one level
                    // deeper in their elseif. An unnamed flow's condition is "true()".
                    out.append(indent).append(i > 0 ? "    " : "  ").append("<condition>")
                            .append(HtmlWriter.escape(condition == null || condition.length() == 0 ? "true()" : condition))
                            .append("</condition>\n");
                }
                String inner = indent + (i > 0 ? "    " : "  ");
                out.append(inner).append("<sequence>\n");
                // Each branch is written into its own buffer so an empty branch becomes <empty/>;
                // a BPEL sequence needs an activity.
                StringBuffer body = new StringBuffer();
                ActivityNode met = walk(flows[i].getTargetNode(), true, visited, body, inner + "  ", operations,
                        invoked, diagram, imports, done);
                out.append(body.length() == 0 ? inner + "  <empty/>\n" : body.toString());
                out.append(inner).append("</sequence>\n");
                if (i > 0) {
                    out.append(indent).append(i == flows.length - 1 ? "  </else>\n" : "  </elseif>\n");
                }
                // The first meeting shape any branch returns is where the walk goes on. It is null
                // when no branch meets, which ends the walk.
                if (join == null) {
                    join = met;
                }
            }
            out.append(indent).append("</if>\n");
            node = join;
            joined = join;
        }
        return null;
    }

    private void activity(ActivityNode node, StringBuffer out, String indent, Set<String> operations,
            Set<String> invoked, Diagram2 diagram, List<ImportedDocument> imports, Set<Diagram2> done) {
        String type = node.getShapeType();
        String name = ncName(name(node));
        String process = ncName(diagram.getName());
        if ("BPStartEvent".equals(type)) {
            // Each start event gives one operation, and its receive creates the process instance.
            operations.add(name);
            out.append(indent).append("<receive name=\"").append(name).append("\" partnerLink=\"client\" portType=\"tns:")
                    .append(process).append("PortType\" operation=\"").append(name).append("\" createInstance=\"yes\"/>\n");
        } else if ("BPEndEvent".equals(type)) {
            // The reply answers the first start event's operation. A diagram with none uses the
            // end event's own name.
            String start = startOperation(diagram);
            out.append(indent).append("<reply name=\"").append(name).append("\" partnerLink=\"client\" portType=\"tns:")
                    .append(process).append("PortType\" operation=\"").append(start == null ? name : start).append("\"/>\n");
        } else if ("BPTask".equals(type)) {
            operations.add(name);
            out.append(indent).append("<invoke name=\"").append(name).append("\" partnerLink=\"client\" portType=\"tns:")
                    .append(process).append("PortType\" operation=\"").append(name).append("\"/>\n");
        } else if ("BPSubProcess".equals(type) && node.getModelElement() instanceof SubProcessModel && diagram instanceof ProcessInfo
                && sub(diagram, (SubProcessModel) node.getModelElement()) != null) {
            Diagram2 subDiagram = sub(diagram, (SubProcessModel) node.getModelElement());
            String subName = ncName(subDiagram.getName());
            // Generated once. Its own sub-processes reach imports first, then its BPEL and WSDL as
            // a pair.
            if (!done.contains(subDiagram)) {
                String[] documents = generate(subDiagram, imports, done);
                imports.add(new ImportedDocument(documents[0], documents[1]));
                imports.add(new ImportedDocument(documents[2], documents[3]));
            }
            invoked.add(subName);
            String start = startOperation(subDiagram);
            // The partner link and the port type prefix are both the sub-process's name, as
            // declared in generate.
            out.append(indent).append("<invoke name=\"").append(name).append("\" partnerLink=\"").append(subName)
                    .append("\" portType=\"").append(subName).append(':').append(subName).append("PortType\" operation=\"")
                    .append(start == null ? subName : start).append("\"/>\n");
        } else if (!"BPGateway".equals(type)) {
            // Also reached by a sub-process whose diagram is not found. A gateway writes nothing
            // itself; its if comes from walk.
            out.append(indent).append("<empty name=\"").append(name).append("\"/>\n");
        }
    }

    /** The process diagram the sub-process stands for, found by its name; null if there is none. */
    private static Diagram2 sub(Diagram2 diagram, SubProcessModel subProcess) {
        String subName = subProcess.getSubDiagramName();
        Diagram2 found = subName == null ? null : ((ProcessInfo) diagram).getProjectModel().findDiagram(subName);
        // found != diagram keeps a sub-process from naming its own diagram; other diagram kinds
        // yield null.
        return found instanceof ProcessInfo && found != diagram ? found : null;
    }

    /** The operation the process's start event receives; null where it has none. */
    private static String startOperation(Diagram2 diagram) {
        ActivityNode[] shapes = diagram.getShapes();
        for (int i = 0; i < shapes.length; i++) {
            // The first start event in shape order gives the operation.
            if ("BPStartEvent".equals(shapes[i].getShapeType())) {
                return ncName(name(shapes[i]));
            }
        }
        return null;
    }

    private static String name(ActivityNode node) {
        ModelElement2 element = node.getModelElement();
        String name = element == null ? null : element.getName();
        // Unnamed shapes use their shape type, so two unnamed tasks both become "BPTask".
        return name == null || name.length() == 0 ? node.getShapeType() : name;
    }

    /** The name as an XML name: letters, digits, '_', '-' and '.', the others dropped or '_'. */
    static String ncName(String name) {
        StringBuffer buffer = new StringBuffer();
        boolean upper = false;
        for (int i = 0; name != null && i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.') {
                buffer.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            } else {
                // A dropped character capitalises the next kept one, except before the first:
                // "check order #2" becomes "checkOrder2".
                upper = buffer.length() > 0;
            }
        }
        // The name must start with a letter or '_': "1st step" gives "_1stStep", and null or ""
        // gives "_".
        if (buffer.length() == 0 || !(Character.isLetter(buffer.charAt(0)) || buffer.charAt(0) == '_')) {
            buffer.insert(0, '_');
        }
        return buffer.toString();
    }

    private static String namespace(String name) {
        // E.g. "Order" gives "urn:process:Order".
        return "urn:process:" + name;
    }
}
