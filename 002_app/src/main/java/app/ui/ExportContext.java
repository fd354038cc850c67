package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * The state of one export (XMI, XPDL): the project and diagram exported, the window that
 * started it, and the ids the exported elements are written under.
 */
public class ExportContext {

    private Project2 project;
    private Diagram2 diagram;
    /**
     * This field is set through setDiagram(XmlElement), an overload of setDiagram(Diagram2).
     */
    private XmlElement diagramElement;
    private Component parentComponent;

    /**
     * Each context starts with its own writer and options; the setters replace them and never
     * reset them.
     */
    private DocumentWriter writer = new DocumentWriter();

    private ExportOptions options = new ExportOptions();

    /** The writer every section of the exported document appends to. */
    public DocumentWriter getWriter() {
        return writer;
    }

    public void setWriter(DocumentWriter value) {
        writer = value;
    }

    public ExportOptions getOptions() {
        return options;
    }

    public void setOptions(ExportOptions value) {
        options = value;
    }

    public Project2 getProject() {
        return project;
    }

    public void setProject(Project2 value) {
        project = value;
    }

    public Diagram2 getDiagram() {
        return diagram;
    }

    public void setDiagram(Diagram2 value) {
        diagram = value;
    }

    /** The XML element the diagram is being written to. */
    public XmlElement getDiagramElement() {
        return diagramElement;
    }

    /**
     * This sets the diagram element, not the diagram: the argument's static type picks the
     * overload.
     */
    public void setDiagram(XmlElement value) {
        diagramElement = value;
    }

    public Component getParentComponent() {
        return parentComponent;
    }

    public void setParentComponent(Component value) {
        parentComponent = value;
    }

    /**
     * An id as XML takes it: characters a name cannot hold become '_', and an id that does not
     * start with a letter or '_' gets '_' in front.
     */
    public String toExportId(String id) {
        // A null id passes through, so an element without an id gets a null export id.
        if (id == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            // Letters and digits follow Character's rules, so non-ASCII letters are kept. For
            // example, "a b/c" becomes "a_b_c".
            result.append(Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' ? c : '_');
        }
        // For example, "" becomes "_", "1x" becomes "_1x", and "-a" becomes "_-a".
        if (result.length() == 0 || !(Character.isLetter(result.charAt(0)) || result.charAt(0) == '_')) {
            result.insert(0, '_');
        }
        return result.toString();
    }

    /** The id the element is written under. */
    public String getXmiId(ModelElement2 element) {
        // The same model id always gives the same export id. Ids that differ only in replaced
        // characters give one id, e.g. "a b" and "a/b".
        return toExportId(element.getId());
    }

    /** The id the element is written under, for an element as the code generator reads it. */
    public String getXmiId(v.akvi element) {
        return toExportId(element.getId());
    }

    public String getId(ModelElement2 element) {
        return getXmiId(element);
    }

    /** The id a parent reference is written with. */
    public String getId(ModelParent parent) {
        return toExportId(parent.getId());
    }

    /** The element's id as a name an XML element can have (the id it is written under). */
    public String resolveId(ModelElement2 element) {
        return getXmiId(element);
    }

    public ModelElement2[] getChildren(ModelElement2 element) {
        return element.toChildrenArray();
    }

    /** The attributes and operations of a classifier. */
    public ModelElement2[] getFeatures(ModelElement2 element) {
        List<ModelElement2> features = new ArrayList<ModelElement2>();
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            // Only direct children whose model type is exactly "Attribute" or "Operation" count,
            // in child order.
            if ("Attribute".equals(children[i].getModelType()) || "Operation".equals(children[i].getModelType())) {
                features.add(children[i]);
            }
        }
        // An element without features gives an empty array.
        return features.toArray(new ModelElement2[features.size()]);
    }

    /** The id the element at the end of a relationship is written under. */
    public String getXmiId(ModelEndpoint endpoint) {
        return getXmiId(endpoint.getModelElement());
    }

    private XmiProjectExporter xmiExporter;

    /** The exporter of the XMI document being written, which writes the elements a writer hands it. */
    public XmiProjectExporter getXmiExporter() {
        return xmiExporter;
    }

    public void setXmiExporter(XmiProjectExporter value) {
        xmiExporter = value;
    }

    /**
     * A new diagram element of the kind ("Node": a shape of the role's element type) with the id
     * it is exported under.
     */
    public DiagramElement createElement(String id, String kind, NodeType role) {
        // Any kind but "Node" fails before anything is made.
        if (!"Node".equals(kind)) {
            throw new IllegalArgumentException("Unknown element kind: " + kind);
        }
        // The role must not be null; its shape type decides the node's shape.
        DiagramElement element = new ActivityNode(role.getShapeType());
        // Without an id, the node keeps the one it was made with.
        if (id != null) {
            element.r_setId(id);
        }
        return element;
    }
    private ModelExporter exporter;

    /** The exporter that exports the elements of this export; null until one is set. */
    public ModelExporter getExporter() {
        return exporter;
    }

    public void setExporter(ModelExporter value) {
        exporter = value;
    }

    /** The elements of this export by export id, as the element handlers enter them (ExportHandlerBase). */
    private final ExportElementIndex elementIndex = new ExportElementIndex();

    public ExportElementIndex getElementIndex() {
        return elementIndex;
    }

    // ---- a process archive's export (ProcessArchiveExporter) ----

    private ProcessModel processModel;
    private ProcessView processView;
    private DiagramInfo diagramInfo;
    private ArchiveWriter archiveWriter;
    private ArchiveBuilder archiveBuilder;
    private ArchiveModel archiveModel;

    public void setProcessModel(ProcessModel value) {
        processModel = value;
    }

    public ProcessView getProcessView() {
        return processView;
    }

    public void setProcessView(ProcessView value) {
        processView = value;
    }

    public DiagramInfo getDiagramInfo() {
        return diagramInfo;
    }

    public void setDiagramInfo(DiagramInfo value) {
        diagramInfo = value;
    }

    /** The id of the exported process; null while no process is set. */
    public ProcessId getProcessId() {
        return processModel == null ? null : processModel.getProcessId();
    }

    /** What receives the archive's entries and the archive; made on first use. */
    public ArchiveWriter getArchiveWriter() {
        // The writer is made once and kept for the context's life; nothing synchronizes this, so
        // two threads could each make one.
        if (archiveWriter == null) {
            archiveWriter = new ArchiveWriter();
        }
        return archiveWriter;
    }

    /** The archive models of this export; made on first use. */
    public ArchiveBuilder getArchiveBuilder() {
        if (archiveBuilder == null) {
            archiveBuilder = new ArchiveBuilder();
        }
        return archiveBuilder;
    }

    /** The model of the process's archive; made on first use. */
    public ArchiveModel getArchiveModel() {
        if (archiveModel == null) {
            archiveModel = new ArchiveModel();
        }
        return archiveModel;
    }
}
