package app.ui;

import java.awt.Container;
import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What one BPMN export (BpmnExporter) knows while it writes: the XML ids of the diagram and its
 * elements, the shapes registered (exportShape, findNodeById), the BPMN elements written so far by
 * the id of their model element (findElement), and the pictures of sub-process diagrams written
 * to temporary files for the archive (getSubdiagramFiles, made only where the export has a
 * window to paint for, as exportToFile has). The exporter of a shape is that of its kind
 * (BpmnShapeExporter).
 */
public class ExportContext2 {

    private final Container container;
    private final BpmnExporter exporter;
    /**
     * A shape's own id and its model element's id both map to one shared node.
     */
    private final Map<String, DiagramNode3> nodes = new HashMap<String, DiagramNode3>();
    private final Map<String, XmlElement> elements = new HashMap<String, XmlElement>();
    /**
     * Ids are kept by identity, so elements that are equal but are different objects each get
     * their own made id.
     */
    private final Map<ModelElement2, String> madeIds = new IdentityHashMap<ModelElement2, String>();
    /**
     * Insertion order is kept so the pictures are listed in the order they were made.
     */
    private final Map<String, File> subdiagramFiles = new LinkedHashMap<String, File>();
    private final Map<ImageKey, File> imageFiles = new LinkedHashMap<ImageKey, File>();

    public ExportContext2(Container container, BpmnExporter exporter) {
        this.container = container;
        this.exporter = exporter;
    }

    public Container getContainer() {
        return container;
    }

    public BpmnExporter getExporter() {
        return exporter;
    }

    /** The diagram's XML id; a diagram without an id gets one of the session with create, else null. */
    public String getDiagramId(Diagram2 diagram, boolean create) {
        // With create false, a diagram without an id has no XML id; with create true it gets one,
        // which is kept.
        if (diagram.getId() == null && !create) {
            return null;
        }
        return getElementId(diagram);
    }

    /** The element's XML id: "_" and its id; an element without an id gets one of the session. */
    public String getElementId(ModelElement2 element) {
        if (element.getId() != null) {
            // Ids from the model get "_" in front, so an XML id never starts with a digit: "42"
            // gives "_42".
            return "_" + element.getId();
        }
        String id = madeIds.get(element);
        if (id == null) {
            // This needs an open export session, or newId throws. A made id such as "_element-1"
            // is also what a model id of "element-1" gives.
            id = ExportBase.newId("_element");
            madeIds.put(element, id);
        }
        return id;
    }

    /** The element a shape stands for in BPMN: its model element, else the shape itself. */
    static ModelElement2 elementOf(DiagramElement shape) {
        return shape.getModelElement() != null ? shape.getModelElement() : shape;
    }

    /** The XML id of the BPMN element of the shape (that of its model element, where it has one). */
    public String getXmlId(DiagramElement shape) {
        return getElementId(elementOf(shape));
    }

    /** The exporter of the shape's kind, or null for a connector of a kind BPMN has no flow for. */
    public ElementExporter getExporter(DiagramElement shape) {
        return BpmnShapeExporter.forShape(shape);
    }

    /**
     * Registers the shape under its id and that of its model element; a shape already registered
     * under an id keeps it unless replace.
     */
    public void exportShape(DiagramElement shape, BpmnExporter exporter, boolean replace) {
        DiagramNode3 node = new DiagramNode3(shape, this);
        register(shape.getId(), node, replace);
        if (shape.getModelElement() != null) {
            register(shape.getModelElement().getId(), node, replace);
        }
    }

    private void register(String id, DiagramNode3 node, boolean replace) {
        // A null id is skipped. Without replace, the first shape registered under an id keeps it.
        if (id != null && (replace || !nodes.containsKey(id))) {
            nodes.put(id, node);
        }
    }

    public DiagramNode3 findNodeById(String id) {
        return nodes.get(id);
    }

    /** The BPMN element written for the model element (or shape) of the id, or null. */
    public XmlElement findElement(String id) {
        return elements.get(id);
    }

    /** Records the BPMN element written for the model element (or shape). */
    public void registerElement(ModelElement2 element, XmlElement xml) {
        // The key is the model id as it is, without the "_" that getElementId adds; only elements
        // without an id are keyed by a made id.
        elements.put(element.getId() != null ? element.getId() : getElementId(element), xml);
    }

    /**
     * Writes the shape's BPMN element (a pool's participant, a lane) into the parent, unless one
     * is written for its model element already (and not replace); a null parent gets nothing.
     */
    public void exportElement(XmlElement parent, DiagramElement shape, Rectangle bounds, BpmnExporter exporter,
            DiagramElement owner, ElementWriteContext wc, boolean replace) {
        BpmnShapeExporter shapeExporter = BpmnShapeExporter.forShape(shape);
        // The shape is skipped silently for a null parent, a kind without an exporter, or an
        // element already written (unless replace). A shape with no id is always written, as
        // nothing is registered under null.
        if (parent == null || shapeExporter == null
                || !replace && findElement(elementOf(shape).getId()) != null) {
            return;
        }
        // A fresh write context is used where none is given.
        shapeExporter.writeElement(parent, shape, exporter, wc == null ? new ElementWriteContext() : wc);
    }

    /**
     * Writes a model element with no shape of its own into the XML element: a child named after its
     * kind with its id, name and, with description, its documentation.
     */
    public void writeElement(XmlElement xml, ModelElement2 element, BpmnExporter exporter, boolean description,
            ElementWriteContext wc) {
        XmlElement written = xml.addChild(BpmnShapeExporter.tagOf(element.getModelType()));
        ElementExporter.writeHeader(written, element, exporter);
        ElementExporter.writeIdentity(written, element);
        // Unlike in exportElement, wc must not be null here; the name, and below the
        // documentation, are marked in its mapping as written.
        wc.getPropertyMapping(element).markWritten("name");
        if (description) {
            ElementExporter.writeDescription(written, element);
            wc.getPropertyMapping(element).markWritten("documentation");
        }
    }

    /** With the exporter's extensions, the project the diagram is in, as bpva:project. */
    public void writeExtensions(XmlElement definitions) {
        Project2 project = exporter.getExportModel();
        // Nothing is written without extensions, a project, or the project's name.
        if (exporter.withExtensions && project != null && project.getName() != null) {
            ExtensionFactory.create(definitions).addChild("bpva:project").setAttribute("name", project.getName());
        }
    }

    /**
     * A picture of the sub-process's diagram for the archive, under the sub-process's XML id, where
     * the export paints (has a window) and the diagram is not pictured yet; null where not.
     */
    File addSubdiagram(String key, Diagram2 diagram) {
        // Without a window nothing is pictured. A key pictured before keeps its first file.
        if (container == null || subdiagramFiles.containsKey(key)) {
            return null;
        }
        try {
            File file = DiagramImageWriter.writeTempImage(container, diagram);
            subdiagramFiles.put(key, file);
            return file;
        } catch (IOException e) {
            exporter.logExportError(diagram, " cannot be pictured: " + e.getMessage(), null);
            return null;
        }
    }

    /** The pictures of sub-process diagrams (String key to File), in the order they were made. */
    public Map getSubdiagramFiles() {
        // This is the context's own map, not a copy, so changes by callers show here.
        return subdiagramFiles;
    }

    /** Other pictures for the archive (ImageKey to File). */
    public Map getImageFiles() {
        return imageFiles;
    }

    /** Reports the export of the project's diagram as done, with the number of BPMN elements written. */
    public void finish(Project2 project) {
        // The count is of distinct ids passed to registerElement. A project without a name shows
        // as "null"; no project shows as empty.
        exporter.reportProgress(new ProgressItem(0, Localizer.getInstance().format("{0} BPMN elements exported from {1}",
                new String[] {String.valueOf(elements.size()), project == null ? "" : String.valueOf(project.getName())})));
    }
}
