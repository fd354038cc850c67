package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Imports an XMI file into a project: the elements of its model (XMI 2.x packaged elements and
 * the XMI 1.x UML: elements and constraints that the writers of their own kinds write), with
 * their names, documentation, the ends of relationships and the signal of events, then the
 * diagrams of the model's extension with their shapes. An element of a kind the model does not
 * know is left out and counted (getSkipped).
 */
public class XmiProjectImporter {

    /**
     * Elements read so far by their id in the file. References, shapes and the element importers
     * all resolve through this map.
     */
    private final Map<String, ModelElement2> byId = new HashMap<String, ModelElement2>();
    /**
     * Each entry is {element, property key, target id}, resolved only after every element is read
     * so a reference can point forward.
     */
    private final List<Object[]> references = new ArrayList<Object[]>();
    /**
     * Rises when an element is made and falls when an importer warns that one is left out.
     */
    private int imported;
    private int skipped;
    /** Tells the debug log what the import does and what it leaves out. */
    private final ProgressReporter reporter = new ProgressReporter() {
    };

    /** Imports the file's elements as top-level models of the project; gives how many came in. */
    public int importFile(Project2 project, File file) throws LoadException {
        XmlDocument document = new XmlDocument().parse(file);
        XmlElement root = document.getRootElement();
        // The model is the root itself or its uml:Model child; XMI 1.0 content is looked for only
        // where neither is found.
        XmlElement model = root == null ? null : "uml:Model".equals(root.getName()) ? root : root.getChild("uml:Model");
        // An XMI 1.0 file keeps its model as Model_Management.Model in XMI.content.
        XmlElement content = model != null || root == null ? null
                : "XMI.content".equals(root.getName()) ? root : root.getChild("XMI.content");
        // XMI.content without a Model_Management.Model counts as no model at all.
        if (content != null && content.getChild("Model_Management.Model") == null) {
            content = null;
        }
        if (model == null && content == null) {
            throw new LoadException("No UML model in " + file.getPath());
        }
        ModelRepository2 repository = project.getModelRepository();
        // Kept so the import context can give the source's location.
        source = file;
        reporter.startProgress(0, 2, 0, "Importing " + file.getPath());
        // The diagrams are made first, so that an importer knows the diagram a record is shown in.
        List<Object[]> diagrams = new ArrayList<Object[]>();
        // An XMI 1.0 file has no model here, so it gets no diagrams from this loop.
        for (Iterator<XmlElement> i = model == null ? new ArrayList<XmlElement>().iterator()
                : model.getChildren("xmi:Extension"); i.hasNext();) {
            for (Iterator<XmlElement> d = i.next().getChildren("diagram"); d.hasNext();) {
                XmlElement xml = d.next();
                Diagram2 diagram = repository.createDiagram(xml.getAttribute("type"));
                if (xml.getAttribute("name") != null) {
                    diagram.setName(xml.getAttribute("name"));
                }
                diagrams.add(new Object[] {xml, diagram});
                // The values the file keeps for the diagram ("xmi:value"), read by its kind's factory.
                XmiContext xmiContext = new XmiContext(repository);
                // The value handler finds the diagram by the file's id through this context.
                xmiContext.putDiagram(xml.getAttribute("xmi:id"), diagram);
                new XmiValueHandler().readElement(xml, xmiContext);
                for (Iterator<XmlElement> shapes = xml.getChildren("shape"); shapes.hasNext();) {
                    String shown = shapes.next().getAttribute("model");
                    // Only the first diagram that shows an element is kept for it.
                    if (shown != null && !shownIn.containsKey(shown)) {
                        shownIn.put(shown, diagram);
                    }
                }
            }
        }
        if (model != null) {
            for (Iterator<XmlElement> i = model.getChildren(); i.hasNext();) {
                readElement(i.next(), null, repository);
            }
        } else {
            // Its records are read by XmiModelReader and handed to this import.
            XmiModelReader reader = new XmiModelReader();
            XmlElement[] records = reader.getModels(content);
            ImportContext context = context(repository);
            // A null result from the reader reads nothing.
            for (int i = 0; records != null && i < records.length; i++) {
                reader.readElement(records[i], context);
            }
        }
        // Told after the model is read, whether or not any actor came in; each context(...) call
        // builds a new context over the same ids.
        actorImporter.endImport(context(repository));
        // The foreign keys' columns, once every column is read.
        for (int i = 0; i < foreignKeys.size(); i++) {
            // Linked only now, so a column read after its foreign key is still found.
            foreignKeys.get(i).linkForeignKeyEnds(context(repository));
        }
        // Association ends are tied only once every element is read.
        for (int i = 0; i < twoPass.size(); i++) {
            twoPass.get(i).finishImport(context(repository));
        }
        // Resolved after the importers so elements they registered can be targets; a missing
        // target is logged and the property stays unset.
        for (int i = 0; i < references.size(); i++) {
            Object[] reference = references.get(i);
            ModelElement2 target = byId.get(reference[2]);
            if (target != null) {
                ((ModelElement2) reference[0]).setModelPropertyAsMetaModelElement((String) reference[1], target);
            } else {
                reporter.logMessage(ProgressReporter.WARNING, "No element " + reference[2] + " for the " + reference[1]
                        + " of " + ((ModelElement2) reference[0]).getName());
            }
        }
        // Step 1 of the 2 given at startProgress.
        reporter.reportProgress(1, imported + " elements read");
        for (int i = 0; i < diagrams.size(); i++) {
            // Diagrams are filled last, so every shape's model id can resolve.
            readDiagram((XmlElement) diagrams.get(i)[0], (Diagram2) diagrams.get(i)[1]);
        }
        reporter.reportProgress(2, "diagrams read");
        return imported;
    }

    /** The elements of kinds the model does not know, which were left out. */
    public int getSkipped() {
        return skipped;
    }

    private void readElement(XmlElement xml, ModelElement2 parent, ModelRepository2 repository) {
        String tag = xml.getName();
        // A container makes no element: its children are read with the same parent.
        if (XmiContainers.OWNED_ELEMENT.equals(tag) || isContainer(xml)) {
            for (Iterator<XmlElement> i = xml.getChildren(); i.hasNext();) {
                readElement(i.next(), parent, repository);
            }
            return;
        }
        if (ACTOR.equals(tag)) {
            readActor(xml, parent, repository);
            return;
        }
        String type = typeOf(xml);
        // Null for references and for the parts of an element, which make nothing.
        if (type == null) {
            return;
        }
        if (FOREIGN_KEY.equals(type)) {
            readForeignKey(xml, repository);
            return;
        }
        if (AssociationElement.TYPE.equals(type)) {
            // A business process association, whose ends are tied once all elements are read.
            ModelElementImporter handler = new AssociationHandler();
            // Kept in twoPass so its ends are tied by finishImport once all elements are read.
            handler.importRecord(xml, parent, context(repository));
            twoPass.add(handler);
            return;
        }
        if (REGION.equals(type)) {
            // An interruptible activity region, with the activity elements it holds.
            regionReader.importRecord(xml, parent, null, context(repository));
            return;
        }
        // An unknown kind is counted as skipped and its children are not read, apart from a
        // partition's nested partitions.
        if (SchemaRegistry.getInstance().getElementType(type) == null) {
            reporter.logMessage(ProgressReporter.WARNING, "Left out " + xml.getAttribute("name") + " of the unknown kind " + type);
            skipped++;
            if (PARTITION.equals(tag)) {
                // The partitions nested in it come in as elements of their own.
                partitionImporter.importNested(xml, null, context(repository));
            }
            return;
        }
        // A top-level element where there is no parent, else a child of it.
        ModelElement2 element = parent == null ? repository.createElement(type) : parent.createChild(type);
        imported++;
        if (xml.getAttribute("name") != null) {
            element.setName(xml.getAttribute("name"));
        }
        String id = idOf(xml);
        if (id != null) {
            // A later element with the same id replaces this one in byId.
            byId.put(id, element);
        }
        XmlElement comment = xml.getChild("ownedComment");
        if (comment != null && comment.getChild("body") != null) {
            element.setModelPropertyAsString("documentation", comment.getChild("body").getText());
        }
        if (xml.getAttribute("expression") != null) {
            element.setModelPropertyAsString("expression", xml.getAttribute("expression"));
        }
        // Ends are recorded now and set only after all elements are read.
        reference(element, "from", xml.getAttribute("from"));
        reference(element, "to", xml.getAttribute("to"));
        if (xml.getChild("signal") != null) {
            reference(element, "signal", xml.getChild("signal").getAttribute("xmi:idref"));
        }
        XmlElement extension = xml.getChild("xmi:Extension");
        if (extension != null && extension.getChild("subProcessRef") != null) {
            reference(element, "subProcessRef", extension.getChild("subProcessRef").getAttribute("idref"));
        }
        for (Iterator<XmlElement> i = xml.getChildren(); i.hasNext();) {
            XmlElement child = i.next();
            // A partition's own partitions are left to the partitions' importer below, so each is
            // read once.
            if (!PARTITION.equals(tag) || !PARTITION.equals(child.getName())) {
                readElement(child, element, repository);
            }
        }
        if (PARTITION.equals(tag)) {
            // A partition's own partitions, through the partitions' importer.
            partitionImporter.importNested(xml, element, context(repository));
        }
    }

    private static final String PARTITION = "UML:Partition";

    private static final String ACTOR = "UML:Actor";

    private final XmiImporter actorImporter = new XmiActorImporter();

    /** The diagram each element is first shown in, by the element's id in the file. */
    private final Map<String, Diagram2> shownIn = new HashMap<String, Diagram2>();

    /** An XMI 1.x actor, through its importer, told of the diagram that shows it. */
    private void readActor(XmlElement xml, ModelElement2 parent, ModelRepository2 repository) {
        // A reference to an actor makes no element.
        if (xml.getAttribute("xmi.idref") != null) {
            return;
        }
        String id = XmiAttributes.getXmiId(xml);
        LoadContext load = new LoadContext(repository);
        // The diagram that first shows the actor, or none where it has no id or no shape.
        load.setTargetDiagram(id == null ? null : shownIn.get(id));
        ModelElement2 element = actorImporter.importRecord(xml, parent, repository, context(repository), load);
        // Null where the model knows neither the extension's type nor Actor; counted as skipped.
        if (element == null) {
            reporter.logMessage(ProgressReporter.WARNING, "Left out the actor " + xml.getAttribute("name"));
            skipped++;
            return;
        }
        imported++;
        if (id != null) {
            byId.put(id, element);
        }
    }

    private final ElementImporter partitionImporter = new PartitionImporter();

    private static final String FOREIGN_KEY = "DBForeignKey";

    private static final String REGION = "InterruptibleActivityRegion";

    private final ElementReaderBase regionReader = new InterruptibleActivityRegionReader();

    /** The importers that tie their elements' ends once all elements are read. */
    private final List<ModelElementImporter> twoPass = new ArrayList<ModelElementImporter>();

    /** The file read. */
    private File source;

    /** The foreign keys read, whose columns are linked when all elements are read. */
    private final List<ForeignKeyBinder> foreignKeys = new ArrayList<ForeignKeyBinder>();

    /**
     * A foreign key, through its binder: its names, relationship type (a number), referential
     * actions (onUpdate, onDelete), comment and description from the record's attributes, and the
     * ids of its column and referenced column.
     */
    private void readForeignKey(XmlElement xml, ModelRepository2 repository) {
        ForeignKeyData data = new ForeignKeyData();
        data.setId(idOf(xml));
        data.setName(xml.getAttribute("name"));
        data.setNickname(xml.getAttribute("nickname"));
        try {
            // A missing type is 0, and surrounding spaces are trimmed; one that is not a number is
            // logged and the type left unset.
            data.setRelationshipType(xml.getAttribute("relationshipType") == null ? 0
                    : Integer.parseInt(xml.getAttribute("relationshipType").trim()));
        } catch (NumberFormatException e) {
            reporter.logMessage(ProgressReporter.WARNING, "No relationship type " + xml.getAttribute("relationshipType")
                    + " for the foreign key " + data.getName());
        }
        data.setOnUpdate(xml.getAttribute("onUpdate"));
        data.setOnDelete(xml.getAttribute("onDelete"));
        data.setComment(xml.getAttribute("comment"));
        data.setDescription(xml.getAttribute("description"));
        data.setColumnId(xml.getAttribute("column"));
        data.setReferencedColumnId(xml.getAttribute("referencedColumn"));
        ForeignKeyBinder binder = new ForeignKeyBinder(data);
        // Bound now; its columns are linked once all elements are read.
        binder.bindForeignKey(context(repository));
        foreignKeys.add(binder);
    }

    /**
     * What the element importers are given: the elements read so far by their ids, and this
     * reader, which imports the records they hand back.
     */
    private ImportContext context(final ModelRepository2 repository) {
        // A new context at each call, but all share byId and the counts, so any of them sees every
        // element read so far.
        return new ImportContext() {
            public ModelElement2 findModelElement(String sourceId) {
                return byId.get(sourceId);
            }

            public ModelElement2 findById(String sourceId) {
                return byId.get(sourceId);
            }

            public Diagram2 findDiagram(String sourceId) {
                ModelElement2 element = byId.get(sourceId);
                return element instanceof Diagram2 ? (Diagram2) element : null;
            }

            public DiagramElement findDiagramElement(Diagram2 diagram, String sourceId) {
                return diagram == null ? null : diagram.findElement(sourceId);
            }

            // This import always makes new elements and never synchronizes with existing ones.
            public boolean isSynchronizing() {
                return false;
            }

            public ModelElement2 createElement(String type, String sourceId) {
                ModelElement2 element = repository.createElement(type);
                imported++;
                if (sourceId != null) {
                    byId.put(sourceId, element);
                }
                return element;
            }

            public void registerElement(String sourceId, ModelElement2 element) {
                byId.put(sourceId, element);
            }

            public ImportSource getSource() {
                return new ImportSource() {
                    public String getLocation() {
                        return source == null ? null : source.getPath();
                    }
                };
            }

            /** The element is left out: logged, and no longer counted as imported. */
            public void addWarning(ImportWarning warning) {
                reporter.logMessage(ProgressReporter.WARNING, warning.getMessage());
                imported--;
            }

            public ModelElement2 createElement(ModelElement2 owner, String type, String sourceId) {
                ModelElement2 element = owner.createChild(type);
                imported++;
                if (sourceId != null) {
                    byId.put(sourceId, element);
                }
                return element;
            }

            public ChildImporter getChildImporter() {
                // The context itself, since the child importer's methods ignore the context passed
                // to them.
                final ImportContext context = this;
                return new ChildImporter() {
                    public ModelElement2 importElement(XmlElement record, ImportContext ignored) {
                        return importElement(record, null, null, context);
                    }

                    public ModelElement2 importElement(XmlElement record, ModelElement2 parent, ImportFilter filter,
                            ImportContext ignored) {
                        // A record the filter refuses is not read.
                        if (filter != null && !filter.accept(record)) {
                            return null;
                        }
                        // The element is looked up by its id only where the count rose; a record
                        // left out, or one with no id, gives null.
                        int before = imported;
                        readElement(record, parent, repository);
                        String id = idOf(record);
                        return imported > before && id != null ? byId.get(id) : null;
                    }

                    public ModelElement2 importChild(XmlElement record, ModelElement2 parent, ParentRef parentRef,
                            ImportContext ignored) {
                        return importElement(record, parent, null, context);
                    }
                };
            }
        };
    }

    /**
     * Whether the element holds elements, and is none: an extension (where PartitionExporter puts
     * an activity's swimlanes), an XMI 1.x part such as UML:Namespace.ownedElement or
     * UML:ActivityGraph.partition, or a UML: element with neither an id nor a reference.
     */
    private static boolean isContainer(XmlElement xml) {
        String tag = xml.getName();
        // && binds before ||. UML:Namespace.ownedElement has a dot, so it is a container;
        // UML:Class with an xmi.id is not; Foundation.Core.Namespace.ownedElement ends in a
        // lower-case part.
        return "xmi:Extension".equals(tag) || tag.startsWith("UML:") && (tag.indexOf('.') > 0
                || xml.getAttribute("xmi.id") == null && xml.getAttribute("xmi.idref") == null)
                || isXmi10Part(tag) && Character.isLowerCase(tag.charAt(tag.lastIndexOf('.') + 1));
    }

    /**
     * Whether the tag is an XMI 1.0 one, a path of the UML packages (Foundation.Core.Class, an
     * element; Foundation.Core.Namespace.ownedElement, a part holding elements).
     */
    private static boolean isXmi10Part(String tag) {
        // A tag ending in a dot is excluded, since charAt after its last dot would be out of
        // range.
        return (tag.startsWith("Foundation.") || tag.startsWith("Behavioral_Elements.")
                || tag.startsWith("Model_Management.")) && !tag.endsWith(".");
    }

    /** The element's id in the file: its xmi:id (XMI 2.x), else its xmi.id (XMI 1.x). */
    static String idOf(XmlElement xml) {
        // The XMI 2.x xmi:id wins where both are present.
        return xml.getAttribute("xmi:id") != null ? xml.getAttribute("xmi:id") : xml.getAttribute("xmi.id");
    }

    private void reference(ModelElement2 element, String key, String id) {
        if (id != null) {
            references.add(new Object[] {element, key, id});
        }
    }

    /**
     * The model type of an XMI element: the one its extension names, else its uml: type or UML:
     * tag; a constraint is a Constraint. Null for the parts of an element (comments, extensions)
     * and for a reference to an element (xmi.idref).
     */
    private static String typeOf(XmlElement xml) {
        String tag = xml.getName();
        // A reference names an element read elsewhere, so it makes none.
        if (xml.getAttribute("xmi.idref") != null) {
            return null;
        }
        XmlElement extension = xml.getChild("xmi:Extension");
        // The extension's type is taken even where the schema does not know it; readElement then
        // counts it as skipped.
        if (extension != null && extension.getChild("modelType") != null) {
            return extension.getChild("modelType").getAttribute("value");
        }
        String xmiType = xml.getAttribute("xmi:type");
        if (xmiType != null) {
            // "uml:Class" gives "Class"; a type with another prefix is kept whole.
            return xmiType.startsWith("uml:") ? xmiType.substring(4) : xmiType;
        }
        // "UML:Class" gives "Class"; a dotted UML: tag is a part of an element, not an element.
        if (tag.startsWith("UML:") && tag.indexOf('.') < 0) {
            return tag.substring(4);
        }
        // Only an upper-case last segment is an element; a lower-case one is a part, handled by
        // isContainer.
        if (isXmi10Part(tag) && Character.isUpperCase(tag.charAt(tag.lastIndexOf('.') + 1))) {
            // XMI 1.0 names an element by its package path, as Foundation.Core.Class.
            return tag.substring(tag.lastIndexOf('.') + 1);
        }
        if ("constraint".equals(tag)) {
            return "Constraint";
        }
        return null;
    }

    /** The handlers of the shapes' own parts, as the export wrote them. */
    private final DiagramElementHandlers elementHandlers = DiagramElementHandlers.forXmi();

    private void readDiagram(XmlElement xml, Diagram2 diagram) {
        DiagramXmlSupport.readShapeGroups(diagram, xml);
        // A shape's "geometry" (x,y,w,h or Left=..;Top=..;Right=..;Bottom=..) is read over its x, y, width and height.
        ShapeLayoutBase layout = new ShapeGeometryImporter();
        ImportState state = new ImportState(diagram);
        LoadContext load = new LoadContext(diagram.getModelRepository());
        load.setTargetDiagram(diagram);
        for (Iterator<XmlElement> i = xml.getChildren("shape"); i.hasNext();) {
            XmlElement shape = i.next();
            DiagramElement node = diagram.createNode(shape.getAttribute("type"));
            // A missing x or y is 0; a missing width or height is the activity node's default.
            node.setBounds(shape.getInt("x", 0), shape.getInt("y", 0), shape.getInt("width", ActivityNode.DEFAULT_WIDTH),
                    shape.getInt("height", ActivityNode.DEFAULT_HEIGHT));
            // Runs after setBounds, so a geometry attribute overrides the plain bounds.
            layout.postProcessShape(shape, xml, node, state, load);
            // A shape whose model id is missing or unknown stays unbound.
            ModelElement2 element = shape.getAttribute("model") == null ? null : byId.get(shape.getAttribute("model"));
            if (element != null) {
                node.setModelElement(element);
            }
            // Its font, line and fill, and the group it is in (DiagramXmlSupport).
            DiagramXmlSupport.readFont(shape, node);
            DiagramXmlSupport.readLine(shape, node);
            // Fill and group are read only for activity nodes, the only shapes the export writes
            // them for.
            if (node instanceof ActivityNode) {
                DiagramXmlSupport.readFill(shape, (ActivityNode) node);
                DiagramXmlSupport.readShapeGroupRef((ActivityNode) node, shape);
            }
            // Its own part, where its type has a handler (DiagramElementHandlers).
            elementHandlers.read(node, shape, load);
        }
    }
}
