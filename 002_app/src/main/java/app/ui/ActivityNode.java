package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A shape on a diagram (see DiagramElement): a node that connectors (ControlFlowEdge) run from and
 * to, and that can contain other shapes. Deleting a shape deletes the connectors attached to it.
 */
public class ActivityNode extends DiagramElement implements kjr {

    /** The model type shapes are saved under. */
    public static final String MODEL_TYPE = "Shape";
    public static final String EXPANDED_KEY = "expanded";
    public static final String MARKED_KEY = "marked";
    /** The size Diagram2.createNode gives a new shape. */
    public static final int DEFAULT_WIDTH = 100;
    public static final int DEFAULT_HEIGHT = 60;

    /**
     * Kept in fields rather than as custom properties; writeModelNode saves them and readContent
     * reads them back.
     */
    private boolean expanded;
    private boolean marked;

    /** A shape of the given kind, for example "Class" or "InitialNode". */
    public ActivityNode(String elementType) {
        super(elementType);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public ActivityNode(ElementType2 type) {
        super(null);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean value) {
        // Setting the same value is a no-op: no change mark and no event.
        if (expanded != value) {
            expanded = value;
            // The shape is marked changed before listeners hear of it. The event's old value is
            // always the opposite of value.
            modified();
            r_firePropertyChange(EXPANDED_KEY, !value, value);
        }
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean value) {
        if (marked != value) {
            marked = value;
            modified();
            r_firePropertyChange(MARKED_KEY, !value, value);
        }
    }

    /**
     * Sends a command to the node's listeners: a property change named by the command, with the
     * argument as its new value. The node itself keeps nothing of it.
     */
    public void dispatch(String command, Object argument) {
        // The old value is always null, and nothing is stored, so the getters keep no trace of a
        // dispatched command.
        r_firePropertyChange(command, null, argument);
    }

    // ---- nesting ----

    /** Puts the shape inside this one. */
    public void addNode(ActivityNode node) {
        addChild(node);
    }

    /** The kind of the shape, as a writer of its element names it (its element type). */
    public String getNodeType() {
        return getElementType();
    }

    /** The shapes inside this one. */
    public ActivityNode[] getNodes() {
        List<ActivityNode> list = new ArrayList<ActivityNode>();
        for (Iterator i = childIterator(); i.hasNext();) {
            Object child = i.next();
            if (child instanceof ActivityNode) {
                list.add((ActivityNode) child);
            }
        }
        return list.toArray(new ActivityNode[list.size()]);
    }

    /** The shape this one is inside, or null when it lies on the diagram itself. */
    public ActivityNode getParentNode() {
        ModelElement2 parent = getParent();
        // A parent that is not a shape, such as the diagram, gives null.
        return parent instanceof ActivityNode ? (ActivityNode) parent : null;
    }

    /** The shape this one is inside (getParentNode), or null when it lies on the diagram itself. */
    public ActivityNode getContainer() {
        return getParentNode();
    }

    // ---- connectors ----

    /** The connectors of the diagram that run from this shape. */
    public ControlFlowEdge[] getFromConnectors() {
        return connectors(true);
    }

    /** The connectors of the diagram that run to this shape. */
    public ControlFlowEdge[] getToConnectors() {
        return connectors(false);
    }

    public Iterator getOutgoingEdges() {
        // The list is a fixed-size view of a fresh array. Its iterator's remove throws
        // UnsupportedOperationException, and later connector changes do not reach it.
        return java.util.Arrays.asList(getFromConnectors()).iterator();
    }

    public ControlFlowEdge[] getOutgoingConnectors() {
        return getFromConnectors();
    }

    public int getOutgoingCount() {
        return getFromConnectors().length;
    }

    private ControlFlowEdge[] connectors(boolean from) {
        List<ControlFlowEdge> list = new ArrayList<ControlFlowEdge>();
        Diagram2 diagram = getDiagram();
        if (diagram != null) {
            ControlFlowEdge[] all = diagram.getConnectors();
            for (int i = 0; i < all.length; i++) {
                // Matched by identity. A connector from the shape to itself shows up among both
                // the from and the to connectors.
                if ((from ? all[i].getSourceNode() : all[i].getTargetNode()) == this) {
                    list.add(all[i]);
                }
            }
        }
        return list.toArray(new ControlFlowEdge[list.size()]);
    }

    /** Deletes the connectors attached to this shape and to the shapes inside it, then the shape. */
    @Override
    public void delete(DeleteOptions options) {
        // A second delete of the same shape does nothing.
        if (isDeleted()) {
            return;
        }
        // All connectors of the shape and of every shape nested in it are gathered before any is
        // deleted and before the shape itself goes.
        List<ControlFlowEdge> attached = new ArrayList<ControlFlowEdge>();
        collectConnectors(this, attached);
        for (ControlFlowEdge edge : attached) {
            edge.delete(options);
        }
        super.delete(options);
    }

    private static void collectConnectors(ActivityNode node, List<ControlFlowEdge> attached) {
        ControlFlowEdge[] from = node.getFromConnectors();
        ControlFlowEdge[] to = node.getToConnectors();
        // One index walks both arrays: with 2 from and 3 to connectors, i runs 0..4 and i = 2
        // takes to[0].
        for (int i = 0; i < from.length + to.length; i++) {
            ControlFlowEdge edge = i < from.length ? from[i] : to[i - from.length];
            // A self-loop, or a connector between two nested shapes, is found from both ends but
            // listed and deleted once.
            if (!attached.contains(edge)) {
                attached.add(edge);
            }
        }
        // Recursion goes as deep as the nesting of shapes.
        ActivityNode[] nodes = node.getNodes();
        for (int i = 0; i < nodes.length; i++) {
            collectConnectors(nodes[i], attached);
        }
    }

    // ---- value (NodeSettingsWriter) ----

    /** The custom property that holds the value a NodeSettingsWriter gives the shape. */
    public static final String VALUE_KEY = "value";

    /** Gives the shape its value (kept as the custom property VALUE_KEY). */
    public void setValue(String value) {
        setProperty(VALUE_KEY, value);
    }

    /** Takes back the value the shape was given, before a writer gives it a new one. */
    public void reset() {
        setProperty(VALUE_KEY, null);
    }

    @Override
    public String getModelType() {
        // Kinds with their own model type override this, as ActivityEdgeConnectorModel does.
        return MODEL_TYPE;
    }

    // ---- persistence ----

    @Override
    protected ModelNode writeContent(PersistenceFormat format) throws java.io.IOException {
        // Saving runs writeContent, buildModel, createOptionElement, createModel, serialize,
        // writeModelNode, then the super writeContent. Each step is a hook a kind may override;
        // overriding writeContent itself skips all of them.
        return buildModel(format);
    }

    /**
     * The stored node of the shape (writeModelNode); shape kinds that keep values of their own
     * (ArchiMateDiagramModel) add them to the node super returns.
     */
    protected ModelNode buildModel(PersistenceFormat format) throws java.io.IOException {
        return createOptionElement(format);
    }

    /** The stored node of the shape (writeModelNode); kinds with options (ArchiMateShowOptionDiagram) add them. */
    protected ModelNode createOptionElement(PersistenceFormat format) throws java.io.IOException {
        return createModel(format).getNode();
    }

    /** The stored definition of the shape (writeModelNode); kinds (RequirementDiagramBase) add their values. */
    protected JsonObject createModel(PersistenceFormat format) throws java.io.IOException {
        return new JsonObject(serialize(format));
    }

    /** The stored node of the shape (writeModelNode); kinds (ArchiMateOptionDiagram) add their values. */
    protected ModelNode serialize(PersistenceFormat format) throws java.io.IOException {
        return writeModelNode(format);
    }

    /** The number stored under the key, or the default (readIntProperty). */
    protected int readInt(ModelNode node, String key, int defaultValue) {
        return readIntProperty(node, key, defaultValue);
    }

    /** Stores the number under the key (writeIntProperty). */
    protected void writeInt(ModelNode node, String key, int value) {
        writeIntProperty(node, key, value);
    }

    /** The number stored in the definition under the key, or the default (readIntProperty). */
    protected int getIntValue(JsonObject model, String key, int defaultValue) {
        return readIntProperty(model.getNode(), key, defaultValue);
    }

    /** Stores the number in the definition under the key (writeIntProperty). */
    protected void setIntValue(JsonObject model, String key, int value) {
        writeIntProperty(model.getNode(), key, value);
    }

    /**
     * The stored node of the shape: the shape's values and the expanded and marked flags; shape
     * kinds (PartitionHeaderElement) add their values to the node super returns.
     */
    protected ModelNode writeModelNode(PersistenceFormat format) throws java.io.IOException {
        // This calls DiagramElement's writeContent, not this class's, so the chain from
        // writeContent does not start over.
        ModelNode node = super.writeContent(format);
        // The flags are written only when true; a missing key reads back as false.
        if (expanded) {
            node.setProperty(EXPANDED_KEY, "true");
        }
        if (marked) {
            node.setProperty(MARKED_KEY, "true");
        }
        return node;
    }

    @Override
    protected void readContent(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws java.io.IOException, LoadException {
        // The base values are read before any of the hooks below run.
        super.readContent(node, format, monitor);
        // Anything other than exactly "true", a missing key included, reads as false.
        expanded = "true".equals(readString(node, EXPANDED_KEY, null));
        marked = "true".equals(readString(node, MARKED_KEY, null));
        // The hooks run in a fixed order: readProperties, populate, readOptions, readDetails,
        // loadModel, deserialize, each plain form before the form with options or context. A kind
        // whose hook needs values read by another hook must keep that order.
        ModelReader reader = new ModelReader(format);
        readProperties(node, reader);
        // The monitor may be null, since restoreView passes none.
        ReadOptions options = new ReadOptions(monitor);
        readProperties(node, reader, options);
        populate(node, reader);
        populateWith(node, reader, options);
        // A format that is already a LoadContext is used as it is. Otherwise a new one is built
        // over the format's repository, so readOptions and later hooks never get a null context.
        LoadContext context = format instanceof LoadContext ? (LoadContext) format : new LoadContext(format.getRepository());
        readOptions(node, context);
        LoadOptions loadOptions = new LoadOptions(this);
        readDetails(node, context, loadOptions);
        JsonObject model = new JsonObject(node);
        loadModel(model, context);
        loadModelWithContext(model, context, new AspectContext(monitor));
        ReadContext readContext = new ReadContext(this, null);
        deserialize(node, readContext);
        deserialize(node, readContext, options);
        // Reached only when no hook threw; after an exception the options stay unfinished.
        loadOptions.setFinished(true);
    }

    /** Reads the values a shape kind keeps (ArchiMateOptionDiagram's show option); the shape keeps none. */
    protected void deserialize(ModelNode node, ReadContext context) throws java.io.IOException, LoadException {
    }

    /** Reads the values of a shape kind that need the load's options; the shape has none. */
    protected void deserialize(ModelNode node, ReadContext context, ReadOptions options)
            throws java.io.IOException, LoadException {
    }

    /** Reads the values a shape kind keeps from its definition (RequirementDiagramBase); the shape keeps none. */
    protected void loadModel(JsonObject model, LoadContext context) throws java.io.IOException, LoadException {
    }

    /** Reads the values of a shape kind that need the load's context; the shape has none. */
    protected void loadModelWithContext(JsonObject model, LoadContext context, AspectContext aspectContext)
            throws java.io.IOException, LoadException {
    }

    /** Reads the options a shape kind keeps (ArchiMateShowOptionDiagram's show option); the shape keeps none. */
    protected void readOptions(ModelNode node, LoadContext context) throws java.io.IOException, LoadException {
    }

    /** Reads the details of a shape kind that need the load's options; the shape has none. */
    protected void readDetails(ModelNode node, LoadContext context, LoadOptions options)
            throws java.io.IOException, LoadException {
    }

    /** The number stored under the key (readIntProperty). */
    protected int readOptionValue(ModelNode node, String key, int defaultValue) {
        return readIntProperty(node, key, defaultValue);
    }

    /** Stores the number under the key (writeIntProperty). */
    protected void writeOptionValue(ModelNode node, String key, int value) {
        writeIntProperty(node, key, value);
    }

    /** Sets a number-valued option (setIntProperty); kinds handle their own keys. */
    public void setOptionValue(String name, int value) {
        setIntProperty(name, value);
    }

    /** The number-valued option with the name (getIntProperty). */
    public int getOptionValue(String name) {
        return getIntProperty(name);
    }

    /** Tells the shape's listeners that the option with the name changed. */
    protected void notifyOptionChanged(String name) {
        firePropertyChanged(name);
    }

    /** Reads the values a shape kind keeps (ArchiMateDiagramModel's show option); the shape keeps none. */
    protected void populate(ModelNode node, ModelReader reader) throws java.io.IOException, LoadException {
    }

    /** Reads the values of a shape kind that need the load's options; the shape has none. */
    protected void populateWith(ModelNode node, ModelReader reader, ReadOptions options)
            throws java.io.IOException, LoadException {
    }

    /** The number stored under the key, or the default where the node holds none or no number. */
    protected int readIntProperty(ModelNode node, String key, int defaultValue) {
        Object value = node.getPropertyValue(key);
        if (value instanceof String) {
            try {
                // Surrounding spaces are ignored: " 42 " gives 42. "4.2" or "" gives the default,
                // as does a value that is not a String.
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /** Stores the number, in its text form, under the key. */
    protected void writeIntProperty(ModelNode node, String key, int value) {
        node.setProperty(key, String.valueOf(value));
    }

    /** Sets a number-valued property (kept as a custom property in its text form); kinds handle their own keys. */
    public void setIntProperty(String name, int value) {
        String text = String.valueOf(value);
        // Writes only when the text differs, so storing the same number again does not set the
        // property.
        if (!text.equals(getProperty(name))) {
            setProperty(name, text);
        }
    }

    /** The number-valued property with the name; 0 where the shape holds none. */
    public int getIntProperty(String name) {
        String text = getProperty(name);
        try {
            // A missing or non-numeric property gives 0, the same as a stored 0.
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Marks the shape (and its project) as changed. */
    protected void markChanged() {
        modified();
    }

    /** Tells the shape's listeners that the property with the name changed. */
    protected void firePropertyChanged(String name) {
        r_firePropertyChange(name, null, null);
    }

    /** Reads the values a shape kind adds (after the shape's own); the shape adds none. */
    protected void readProperties(ModelNode node, ModelReader reader) throws java.io.IOException, LoadException {
    }

    /** Reads the values of a shape kind that need the load's options; the shape has none. */
    protected void readProperties(ModelNode node, ModelReader reader, ReadOptions options)
            throws java.io.IOException, LoadException {
        // Each call advances the monitor by one unit; without a monitor nothing is reported.
        if (options.getMonitor() != null) {
            options.getMonitor().worked(1);
        }
    }

    /** The flag stored under the key, or the default where the node holds none. */
    protected boolean readBoolean(ModelNode node, String key, boolean defaultValue) {
        Object value = node.getPropertyValue(key);
        // Boolean.valueOf is true only for "true" in any letter case. "yes" or "1" read as false,
        // not as the default.
        return value instanceof String ? Boolean.valueOf((String) value).booleanValue() : defaultValue;
    }

    protected void writeBoolean(ModelNode node, String key, boolean value) {
        // Writes "true" or "false" every time, unlike the expanded and marked flags, which are
        // written only when set.
        node.setProperty(key, String.valueOf(value));
    }

    /** The properties of the shape as a copy walks through them: the shape's and those its kind adds. */
    @Override
    public ConnectorEnd2[] getEnds() {
        List<ConnectorEnd2> ends = new ArrayList<ConnectorEnd2>(java.util.Arrays.asList(super.getEnds()));
        // Kinds' entries follow the base ones, in the order of these four hooks.
        addConnectorEnds(ends);
        addProperties(ends);
        addOptionDescriptors(ends);
        collectProperties(ends);
        return ends.toArray(new ConnectorEnd2[ends.size()]);
    }

    /** Adds the properties a shape kind has (ConnectorEnd2s); the shape adds none. */
    protected void addConnectorEnds(java.util.Collection collection) {
    }

    /** Adds the properties a shape kind keeps (ArchiMateDiagramModel's show option); the shape adds none. */
    protected void addProperties(java.util.Collection properties) {
    }

    /** Adds the options a shape kind keeps (ArchiMateShowOptionDiagram's show option); the shape adds none. */
    protected void addOptionDescriptors(java.util.Collection descriptors) {
    }

    /** Adds the properties a shape kind keeps (ArchiMateOptionDiagram's show option); the shape adds none. */
    protected void collectProperties(java.util.Collection properties) {
    }

    /** Sets a number-valued property (setIntProperty); kinds handle their own keys. */
    public void setProperty(String name, int value) {
        // An int argument selects this overload and is stored as text; a String argument goes to
        // the plain property setter, as in copyElement.
        setIntProperty(name, value);
    }

    /** Shows the shape again after a change of how it is drawn: marks it changed (its view repaints from the model). */
    protected void refreshView() {
        markChanged();
    }

    /** Tells the shape's listeners that the property with the name changed. */
    protected void notifyPropertyChanged(String name) {
        firePropertyChanged(name);
    }

    public void setPropertyAsBoolean(String name, boolean b) {
        setModelPropertyAsBoolean(name, b);
    }

    public boolean getPropertyAsBoolean(String name) {
        return getModelPropertyAsBoolean(name);
    }

    /**
     * A new shape of the same class with this shape's bounds, style and custom properties,
     * presenting the copy of the model element where the copy has one (else the same element),
     * registered in the repository. Shape kinds carry their own values over to the copy.
     */
    protected DiagramElement copyElement(CopyContext copyContext, ModelRepository2 repository, boolean setName) {
        // The copy passes through createFrom, createCopy and copyTo to copyElement(ElementContext,
        // ...). It carries the template's copy context in a DiagramContainer, and each step is a
        // hook for kinds.
        return createFrom(new ElementTemplate(copyContext), repository, setName);
    }

    /** The copy of copyElement, made from the template's context; shape kinds carry their own values over. */
    protected DiagramElement createFrom(ElementTemplate template, ModelRepository2 repository, boolean setName) {
        return createCopy(new DiagramContainer(template.getCopyContext(), repository), repository, setName);
    }

    /** The copy of copyElement, made in the container's copy context; shape kinds carry their own values over. */
    protected DiagramElement createCopy(DiagramContainer container, ModelRepository2 repository, boolean setName) {
        return copyTo(container, repository, setName);
    }

    /** The copy of copyElement (createCopy); shape kinds (RequirementDiagramBase) carry their values over. */
    protected DiagramElement copyTo(ModelOwner owner, ModelRepository2 repository, boolean setName) {
        // An owner that is not a DiagramContainer gets a fresh CopyContext. Copies already made
        // are then not found, and the copy presents the original model element.
        ElementContext context = owner instanceof DiagramContainer ? (DiagramContainer) owner
                : new DiagramContainer(new CopyContext(), repository);
        return copyElement(context, repository, setName);
    }

    /** The copy of copyElement (copyTo), in the context's copy context; kinds (ArchiMateOptionDiagram) carry their values over. */
    protected DiagramElement copyElement(ElementContext context, ModelRepository2 repository, boolean setName) {
        CopyContext copyContext = context instanceof DiagramContainer ? ((DiagramContainer) context).getCopyContext() : new CopyContext();
        ActivityNode copy;
        try {
            // The base class is rebuilt with this shape's kind; subclasses are built through their
            // no-argument constructor. A subclass without an accessible one makes the copy fail
            // with IllegalStateException.
            copy = getClass() == ActivityNode.class ? new ActivityNode(getElementType())
                    : getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " cannot be copied: " + e, e);
        }
        copy.setBounds(getX(), getY(), getWidth(), getHeight());
        copy.copyStyle(this);
        copy.setVisible(isVisible());
        // Every custom property is copied, the value and the number-valued ones included.
        for (java.util.Map.Entry<String, String> entry : getProperties().entrySet()) {
            copy.setProperty(entry.getKey(), entry.getValue());
        }
        ModelElement2 model = getModelElement();
        // Where the model element has not been copied yet in this context, the copy shares the
        // original's element. Model elements must be copied first for shapes to present the
        // copies.
        ModelElement2 modelCopy = copyContext.findCopy(model);
        copy.setModelElement(modelCopy != null ? modelCopy : model);
        // Later lookups in the same context find this copy for the shape.
        copyContext.putCopy(this, copy);
        // Without a repository the copy is returned unregistered.
        if (repository != null) {
            repository.registerElement(copy);
        }
        return copy;
    }

    /**
     * Adds to the list the changes of the values a shape kind adds, against its stored node (null
     * where it is not stored yet); the shape adds none.
     */
    protected void appendChanges(ModelNode modelNode, ChangeList changeList, DiffContext folder) {
        // The change chain runs collectChanges, saveOption, saveModel, then writeChanges, where
        // kinds record their values.
        collectChanges(modelNode, changeList, new ChangeOptions(folder));
    }

    /** Adds the changes of the values a shape kind keeps (appendChanges); the shape adds none. */
    protected void collectChanges(ModelNode model, ChangeList changes, ChangeOptions options) {
        saveOption(model, new ChangeRecorder(changes), new SaveContext(options.getContext()));
    }

    /** Records into the recorder's change list the changes of the options a shape kind keeps; the shape keeps none. */
    protected void saveOption(ModelNode model, ChangeRecorder recorder, SaveContext context) {
        saveModel(model == null ? null : new JsonObject(model), new ChangeSession(recorder.getChangeList()),
                new SaveOptions(context.getContext()));
    }

    /** Records into the session the changes of the values a shape kind keeps (RequirementDiagramBase); the shape keeps none. */
    protected void saveModel(JsonObject model, ChangeSession session, SaveOptions options) {
        ChangeSet changes = new ChangeSet();
        writeChanges(model == null ? null : model.getNode(), changes, new SaveContext(options.getContext()));
        ChangeList list = session.getChangeList();
        ChangeRecord[] records = changes.getRecords();
        // Without a change list in the session nothing is added.
        for (int i = 0; list != null && i < records.length; i++) {
            // A record holds the shape's value (writeValue) and, for an update, the stored one (writeNewValue).
            OptionChange entry = new OptionChange(records[i].getChangeType(), records[i].getDisplayName());
            entry.setNewValue(records[i].getWrittenValue());
            if (records[i].getNewValue() != null) {
                // The stored value must be an integer in text form. Any other text throws
                // NumberFormatException and ends the call, keeping the entries already added.
                entry.setOldValue(Integer.parseInt(records[i].getNewValue()));
            }
            entry.setHandler(new ChangeHandler(entry, list));
            list.add(entry);
        }
    }

    /** Records the changes of the values a shape kind keeps into the set (ArchiMateOptionDiagram); the shape keeps none. */
    protected void writeChanges(ModelNode node, ChangeSet changes, SaveContext context) {
    }

    /** Marks the shape (and its project) as changed. */
    protected void markModified() {
        modified();
    }

    /**
     * The connectors going out of this shape and out of the shapes inside it (such as the
     * elements of an expanded sub-process).
     */
    public ControlFlowEdge[] getAllOutgoingConnectors() {
        // Depth-first: this shape's own connectors come first, then each nested shape's, in
        // getNodes order.
        List<ControlFlowEdge> all = new ArrayList<ControlFlowEdge>(java.util.Arrays.asList(getOutgoingConnectors()));
        ActivityNode[] inner = getNodes();
        for (int i = 0; i < inner.length; i++) {
            all.addAll(java.util.Arrays.asList(inner[i].getAllOutgoingConnectors()));
        }
        return all.toArray(new ControlFlowEdge[all.size()]);
    }

    // ---- the view, under the names the shape kinds use ----

    /** The type of the diagram the shape is on, or null while it is on none. */
    public String getDiagramTypeName() {
        // This is the diagram's model type, not its name; getDiagramName and getDiagramType return
        // the same.
        return getDiagram() == null ? null : getDiagram().getModelType();
    }

    /** The type of the diagram the shape is on (getDiagramTypeName); kinds of one diagram type give it. */
    public String getDiagramName() {
        return getDiagramTypeName();
    }

    /** The type of the diagram the shape is on (getDiagramTypeName); kinds of one diagram type give it. */
    public String getDiagramType() {
        return getDiagramTypeName();
    }

    /** The shape's view as it is written: its content. */
    protected ModelNode createView(PersistenceFormat format) throws java.io.IOException {
        return writeContent(format);
    }

    protected void restoreView(ModelNode view, LoadFormat format) throws java.io.IOException, LoadException {
        restoreView(view, format, null);
    }

    /** Reads the shape's view back: its content. */
    protected void restoreView(ModelNode view, LoadFormat format, LoadContext loadContext)
            throws java.io.IOException, LoadException {
        // No monitor is passed, so readProperties reports no progress.
        readContent(view, format, null);
    }

    /** The innermost group the shape is in, or null. */
    public ShapeGroup getShapeGroup() {
        String[] path = ShapeGroup.pathOf(this);
        Diagram2 diagram = getDiagram();
        // The innermost group is the last entry of the path; an empty path or no diagram gives
        // null.
        return path.length == 0 || diagram == null ? null : diagram.findShapeGroup(path[path.length - 1]);
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    private final LabelFormat labelFormat = new LabelFormat();
    private String link;

    /** How the node's label is drawn. */
    public LabelFormat getLabelFormat() {
        // The same instance is returned every time, so changes made through it change the node.
        return labelFormat;
    }

    /** The resource the node links to, or null. */
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /** True when the node links to a resource. */
    public boolean isLink() {
        // Both null and "" count as no link.
        return link != null && link.length() > 0;
    }
}
