package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Exports a project to an XMI 2.1 file: its model elements as the packaged elements of a
 * uml:Model, each written by the writer of its kind (SignalEventWriter, ConstraintXmiWriter,
 * StubStateXmiExporter, BPEntityXmiWriter, PartitionExporter, else the default XmiElementWriter), and its diagrams,
 * with the bounds of their shapes and the elements they show, in an extension of the model. Each element is written
 * once: a writer that writes the elements its element holds (XmiElementExporter.exportElement) writes them in its
 * own place.
 */
public class XmiProjectExporter {

    /**
     * Writers by model type. One instance can serve several types, as the partitions' and the
     * actors' writers do.
     */
    private final Map writers = new HashMap();
    private final XmiElementWriter defaultWriter = new XmiElementWriter();
    /**
     * The elements written in this export. It is cleared at each export, and its size is the count
     * export returns.
     */
    private final Set written = new HashSet();
    /** The handlers of the shapes' own parts (HandlerRegistry.registerDiagramElements). */
    private final DiagramElementHandlers elementHandlers = DiagramElementHandlers.forXmi();
    /**
     * Set by export before any element is written; writeElement relies on it for diagrams met
     * among an element's children.
     */
    private XmlElement diagrams;

    public XmiProjectExporter() {
        writers.put("SignalEvent", new SignalEventWriter());
        writers.put("Constraint", new ConstraintXmiWriter());
        writers.put("StubState", new StubStateXmiExporter());
        writers.put("BPEntity", new BPEntityXmiWriter());
        writers.put("BPReferenceSubProcess", new SubProcessReferenceWriter());
        PartitionExporter partitions = new PartitionExporter();
        writers.put("ActivityPartition", partitions);
        writers.put("SwimLane", partitions);
        writers.put("ActivitySwimlane2", partitions);
        writers.put("CombinedFragment", new InteractionCoveredMapper());
        writers.put("SubactivityState", new SubactivityStateWriter());
        ActorExporter actors = new ActorExporter();
        writers.put("Actor", actors);
        writers.put("InteractionActor", actors);
        writers.put("BusinessActor", actors);
        writers.put("BusinessWorker", actors);
        ObjectFlowHandler objectFlows = new ObjectFlowHandler();
        writers.put("ObjectFlow", objectFlows);
        writers.put("ActivityObjectFlow", objectFlows);
    }

    /** The writer of the model type: an XmiElementWriter or an ElementXmiExporter. */
    public Object getWriter(String modelType) {
        Object writer = writers.get(modelType);
        // A type with no writer of its own gets the one shared default writer.
        return writer != null ? writer : defaultWriter;
    }

    /** Writes the project to the file in the encoding (UTF-8 where null); gives the number of elements written. */
    public int export(Project2 project, File file, String encoding) throws IOException {
        ExportContext context = new ExportContext();
        context.setProject(project);
        context.setXmiExporter(this);
        // Cleared so that an exporter used again writes and counts every element anew.
        written.clear();
        XmlDocument document = new XmlDocument();
        XmlElement xmi = document.getRoot().addChild("xmi:XMI");
        xmi.setAttribute("xmi:version", "2.1");
        xmi.setAttribute("xmlns:xmi", XmiElementWriter.XMI_NS);
        xmi.setAttribute("xmlns:uml", XmiElementWriter.UML_NS);
        XmlElement model = xmi.addChild("uml:Model");
        model.setAttribute("xmi:id", "_project");
        model.setAttribute("name", new ProjectReport(project).getTitle());
        // The diagrams' extension is made before any element is written, so writeDiagram always
        // has a parent to write into.
        diagrams = model.addChild("xmi:Extension");
        diagrams.setAttribute("extender", XmiElementWriter.EXTENDER);
        ModelElement2[] children = project.getRoot().toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            write(children[i], model, diagrams, context);
        }

        String charset = encoding == null ? "UTF-8" : encoding;
        String xml = document.toXmlString(true);
        // The document's own declaration, if any, is cut off so only the one naming the chosen
        // charset is written. For "<?xml version="1.0"?><xmi:XMI>", indexOf("?>") is 19, so the
        // kept text starts at 21.
        int declarationEnd = xml.startsWith("<?xml") ? xml.indexOf("?>") + 2 : 0;
        OutputStream out = new FileOutputStream(file);
        try {
            // An unknown charset name throws UnsupportedEncodingException, an IOException, before
            // anything is written.
            Writer writer = new OutputStreamWriter(out, charset);
            writer.write("<?xml version=\"1.0\" encoding=\"" + charset + "\"?>");
            writer.write(xml.substring(declarationEnd));
            writer.flush();
        } finally {
            // Closed in finally so the file is released even where writing fails; the writer was
            // flushed just before.
            out.close();
        }
        // Counts only the elements passed to a writer, never diagrams or diagram elements.
        return written.size();
    }

    /** Writes the element, and the elements it holds, into the parent, unless it is written already. */
    public void writeElement(ModelElement2 element, XmlElement parent, ExportContext context) {
        // Uses the same written set, so an element a writer already wrote in its own place is not
        // written again.
        write(element, parent, diagrams, context);
    }

    private void write(ModelElement2 element, XmlElement parent, XmlElement diagrams, ExportContext context) {
        if (element instanceof Diagram2) {
            // A diagram goes into the model's extension whatever the parent, and is not counted.
            writeDiagram((Diagram2) element, diagrams, context);
            return;
        }
        // Diagram elements are written only as shapes of their diagram. Set.add also marks the
        // element written, so a second call for it returns here.
        if (element instanceof DiagramElement || !written.add(element)) {
            return;
        }
        Object writer = getWriter(element.getModelType());
        // The writer's class picks the call; any other writer class would throw ClassCastException
        // at the last cast.
        XmlElement xml = writer instanceof ElementXmiExporter
                ? ((ElementXmiExporter) writer).write(element, parent, context)
                : writer instanceof XmiTypeWriter
                ? ((XmiTypeWriter) writer).write(element, parent, context)
                : ((XmiElementWriter) writer).write(element, parent, context);
        // Children go under the XML element the writer returned; those a writer already wrote are
        // skipped by the written set.
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            write(children[i], xml, diagrams, context);
        }
    }

    private void writeDiagram(Diagram2 diagram, XmlElement diagrams, ExportContext context) {
        XmlElement xml = diagrams.addChild("diagram");
        // The id comes from the context, as do the ids that shapes give their model elements, so
        // the two match.
        xml.setAttribute("xmi:id", context.getXmiId(diagram));
        xml.setAttribute("type", diagram.getDiagramType());
        if (diagram.getName() != null) {
            xml.setAttribute("name", diagram.getName());
        }
        String[] keys = diagram.getCustomPropertyKeys();
        for (int i = 0; i < keys.length; i++) {
            // Read back by XmiValueHandler, where the diagram kind has a factory.
            XmlElement value = xml.addChild("xmi:value");
            value.setAttribute("name", keys[i]);
            value.setAttribute("value", diagram.getCustomProperty(keys[i]));
        }
        DiagramXmlSupport.writeShapeGroups(diagram, xml);
        DiagramElement[] shapes = diagram.getDiagramElements();
        for (int i = 0; i < shapes.length; i++) {
            // Only activity nodes are written as shapes; the casts to ActivityNode below rely on
            // this check.
            if (shapes[i] instanceof ActivityNode) {
                XmlElement shape = xml.addChild("shape");
                shape.setAttribute("type", shapes[i].getShapeType());
                shape.setAttribute("x", shapes[i].getX());
                shape.setAttribute("y", shapes[i].getY());
                shape.setAttribute("width", shapes[i].getWidth());
                shape.setAttribute("height", shapes[i].getHeight());
                if (shapes[i].getModelElement() != null) {
                    // Names the shown element by its xmi:id, which the import maps back to the
                    // element through its ids.
                    shape.setAttribute("model", context.getXmiId(shapes[i].getModelElement()));
                }
                // Its font, line and fill, and the group it is in.
                DiagramXmlSupport.writeFont(shapes[i], shape);
                DiagramXmlSupport.writeLine(shapes[i], shape);
                DiagramXmlSupport.writeFill((ActivityNode) shapes[i], shape);
                DiagramXmlSupport.writeShapeGroupRef((ActivityNode) shapes[i], shape);
                // Its own part, where its type has a handler.
                elementHandlers.write(shapes[i], shape, context);
            }
        }
    }
}
