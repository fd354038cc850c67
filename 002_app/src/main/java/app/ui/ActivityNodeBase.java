package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A node of an activity diagram with its save and load hooks: the node is saved as a ModelNode
 * (toModel, then createXmiElement, joined to writeContent) and read back from one (fromModel, then
 * readAttributes and readTypedAttributes, joined to readContent); its state (bounds and kind, and
 * what a subclass adds) is written to a ModelStream that an undo of a move or resize puts back
 * (writeState, readState); and it is compared with its stored node value by value (compareWith,
 * diffAttributes). Group nodes (GroupNode) and join nodes (AbstractJoinNode) are such nodes.
 */
public abstract class ActivityNodeBase extends ActivityNode {

    /**
     * One name serves the stored attribute, the change event and the property path, so a saved
     * kind kept under any other name reads back as 0.
     */
    public static final String KIND_KEY = "kind";

    private int kind;
    private NodeDecorator decorator;

    /** A node of the kind its class names, for example "JoinNode" or "AnalysisViewGroupNode". */
    protected ActivityNodeBase() {
        // A null type lets getElementType fall back to the simple class name, which the next line
        // sets.
        super((String) null);
        setElementTypeOfClass();
    }

    protected ActivityNodeBase(String type) {
        super(type);
    }

    private void setElementTypeOfClass() {
        elementTypeOfClass = getClass().getSimpleName();
    }

    /**
     * The field has no initializer, so the value the constructor sets is kept; it stays null for
     * nodes built with a type string.
     */
    private String elementTypeOfClass;

    @Override
    public String getElementType() {
        String type = super.getElementType();
        return type != null ? type : elementTypeOfClass;
    }

    // ---- kind and decorator ----

    public int getKind() {
        return kind;
    }

    public void setKind(int value) {
        // Setting the same value marks nothing modified and fires no event.
        if (kind != value) {
            int oldValue = kind;
            kind = value;
            modified();
            r_firePropertyChange(KIND_KEY, oldValue, value);
        }
    }

    public NodeDecorator getDecorator() {
        return decorator;
    }

    public void setDecorator(NodeDecorator decorator) {
        this.decorator = decorator;
    }

    protected void markModified() {
        modified();
    }

    /** Tells the listeners that the property changed, without its old and new values. */
    protected void firePropertyChange(String key) {
        r_firePropertyChange(key, null, null);
    }

    // ---- state stream ----

    /** The child nodes held now, as createChildStore takes them. */
    protected Snapshot getState() {
        return createChildStore();
    }

    /** The child nodes the node holds now; a plain node holds none of its own. */
    protected Snapshot createChildStore() {
        return new Snapshot(new ActivityNode[0]);
    }

    /** Writes the bounds and the kind. */
    protected void writeState(ModelStream stream) {
        // The order x, y, width, height, kind is the layout readState reads. A subclass that
        // writes more must write after super and read its values back in that same order after
        // super.
        stream.writeInt(getX());
        stream.writeInt(getY());
        stream.writeInt(getWidth());
        stream.writeInt(getHeight());
        stream.writeInt(kind);
    }

    /** Reads back what writeState wrote, in the same order. */
    protected void readState(ModelStream stream) {
        int newX = stream.readInt();
        int newY = stream.readInt();
        int newWidth = stream.readInt();
        int newHeight = stream.readInt();
        setBounds(newX, newY, newWidth, newHeight);
        setKind(stream.readInt());
    }

    /** An undo of a move or resize keeps the whole state of the node, not its bounds alone. */
    @Override
    protected Object saveGeometry() {
        ModelStream stream = new ModelStream();
        writeState(stream);
        return stream;
    }

    @Override
    protected void restoreGeometry(Object geometry) {
        ModelStream stream = (ModelStream) geometry;
        // Rewinding lets the same saved stream be restored more than once, each time from its
        // first value.
        stream.rewind();
        readState(stream);
    }

    // ---- saving ----

    @Override
    protected ModelNode writeContent(PersistenceFormat format) throws IOException {
        return toModel(format);
    }

    /** The stored node of this node; subclasses add their values to the node super returns. */
    protected ModelNode toModel(PersistenceFormat format) throws IOException {
        return createXmiElement(format);
    }

    /** The shape's values (DiagramElement's) and a kind other than 0. */
    protected ModelNode createXmiElement(PersistenceFormat format) throws IOException {
        return writeShapeAndKind(format);
    }

    /** DiagramElement's stored node with the kind added where it is not 0. */
    private ModelNode writeShapeAndKind(PersistenceFormat format) throws IOException {
        // This calls super.writeContent, not writeContent: this class's writeContent goes to
        // toModel, which comes back here, so the call would never end.
        ModelNode node = super.writeContent(format);
        // Kind 0 is left out, and readAttributes reads a missing kind as 0. Kind 3 is stored as
        // "3".
        if (kind != 0) {
            putInt(node, KIND_KEY, kind);
        }
        return node;
    }

    protected void putInt(ModelNode node, String key, int value) {
        node.setProperty(key, String.valueOf(value));
    }

    /** Stores references to the nodes under the key. */
    protected void group(ModelNode node, String key, ActivityNode[] nodes) {
        // There is one locator per node, in order. getProperty resolves them back and drops any
        // that no longer resolve.
        Object[] locators = new Object[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            locators[i] = new FileLocator(nodes[i].getAddress());
        }
        node.setProperty(key, locators);
    }

    // ---- loading ----

    @Override
    protected void readContent(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws IOException, LoadException {
        // DiagramElement's values are read first, then this node's own.
        super.readContent(node, format, monitor);
        fromModel(node, new ModelReader(format), new LoadScope(monitor));
    }

    /** Reads the node's own values, then those typed by the project. */
    protected void fromModel(ModelNode node, ModelReader reader, LoadScope scope)
            throws IOException, LoadException {
        readAttributes(node, reader);
        readTypedAttributes(node, reader, scope);
    }

    /** Reads the kind (0 where none is stored). */
    protected void readAttributes(ModelNode node, ModelSource input) throws IOException, LoadException {
        // The kind is assigned directly, not through setKind, so loading neither marks the node
        // modified nor fires a kind event.
        kind = readInt(node, KIND_KEY, 0);
    }

    /**
     * Reads the values that refer to other elements of the project. The shape's own references
     * (its model element, its sub-diagrams) DiagramElement has read already; subclasses read theirs
     * here.
     */
    protected void readTypedAttributes(ModelNode node, ModelSource input, TypedReadContext context)
            throws IOException, LoadException {
        // A scope may have no monitor; each node reports one unit of work.
        if (context.getMonitor() != null) {
            context.getMonitor().worked(1);
        }
    }

    /** The number stored under the key, or the default where the node holds none. */
    protected int readInt(ModelNode node, String key, int defaultValue) throws LoadException {
        int[] numbers = readInts(node, key, 1);
        // readInts gives null where nothing is stored, which yields the default.
        return numbers == null ? defaultValue : numbers[0];
    }

    /** The elements stored under the key (as group wrote them), or the default where none are. */
    protected DiagramElement[] getProperty(ModelNode node, ModelReader reader, LoadScope scope, String key,
            DiagramElement[] defaultValue) throws LoadException {
        Object value = node.getPropertyValue(key);
        if (value == null) {
            return defaultValue;
        }
        // A single value under a list key fails the load instead of being read as one element.
        if (!(value instanceof Object[])) {
            throw new LoadException("property " + key + " of " + node.getId() + " holds one value, not a list");
        }
        Object[] locators = (Object[]) value;
        List<DiagramElement> elements = new ArrayList<DiagramElement>();
        for (int i = 0; i < locators.length; i++) {
            ModelElement2 element = reader.resolve(locators[i]);
            // Unresolved references are dropped, so the array can be shorter than what group
            // wrote.
            if (element == null) {
                continue;
            }
            if (!(element instanceof DiagramElement)) {
                throw new LoadException("property " + key + " of " + node.getId() + " refers to "
                        + element.getId() + ", which is not a diagram element");
            }
            elements.add((DiagramElement) element);
        }
        return elements.toArray(new DiagramElement[elements.size()]);
    }

    // ---- properties ----

    /** The properties of the node as a copy walks through them: the shape's and the ones added. */
    @Override
    public ConnectorEnd2[] getEnds() {
        // The ends are copied into an ArrayList because the list from Arrays.asList cannot grow.
        // The shape's ends come first.
        List<Object> items = new ArrayList<Object>(Arrays.asList(super.getEnds()));
        addProperties(items);
        // Everything added must be a ConnectorEnd2, or toArray throws ArrayStoreException.
        return items.toArray(new ConnectorEnd2[items.size()]);
    }

    protected void addProperties(Collection items) {
        addPropertyDescriptors(items);
    }

    /** Adds the node's kind; subclasses add their own after. */
    protected void addPropertyDescriptors(Collection list) {
        list.add(new ConnectorEnd2(this, KIND_KEY, 'e'));
    }

    /** The number property of the path: the kind, or a bound ("x", "y", "width", "height"). */
    public int getIntProperty(String path) {
        // A null or unknown path falls through every test and throws IllegalArgumentException.
        if (KIND_KEY.equals(path)) {
            return kind;
        } else if ("x".equals(path)) {
            return getX();
        } else if ("y".equals(path)) {
            return getY();
        } else if ("width".equals(path)) {
            return getWidth();
        } else if ("height".equals(path)) {
            return getHeight();
        }
        throw new IllegalArgumentException(getElementType() + " has no number property " + path);
    }

    public void setIntProperty(String path, int value) {
        if (KIND_KEY.equals(path)) {
            setKind(value);
        } else if ("x".equals(path)) {
            setX(value);
        } else if ("y".equals(path)) {
            setY(value);
        } else if ("width".equals(path)) {
            setWidth(value);
        } else if ("height".equals(path)) {
            setHeight(value);
        } else {
            throw new IllegalArgumentException(getElementType() + " has no number property " + path);
        }
    }

    // ---- copy ----

    /**
     * A new node of the same class with this node's bounds, style, kind and custom properties,
     * presenting the copy of the model element where the copy has one (else the same element),
     * registered in the repository; with includeChildren, the shapes inside it are copied into it.
     */
    protected DiagramElement copyElement(CopyContext copyContext, ModelRepository2 repository,
            boolean includeChildren) {
        ActivityNodeBase copy;
        try {
            // This needs a no-argument constructor this class can call. A subclass without one
            // cannot be copied and gets IllegalStateException.
            copy = getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " cannot be copied: " + e, e);
        }
        copy.setBounds(getX(), getY(), getWidth(), getHeight());
        copy.copyStyle(this);
        copy.setVisible(isVisible());
        copy.setKind(kind);
        // The copy shares this node's decorator object; it gets no copy of its own.
        copy.setDecorator(decorator);
        for (Map.Entry<String, String> entry : getProperties().entrySet()) {
            copy.setProperty(entry.getKey(), entry.getValue());
        }
        ModelElement2 model = getModelElement();
        // Only a model element copied earlier in this CopyContext is found. Otherwise the copy
        // presents the same element as this node.
        ModelElement2 modelCopy = copyContext.findCopy(model);
        copy.setModelElement(modelCopy != null ? modelCopy : model);
        // The mapping is recorded before the children are copied, so it is in the context while
        // they are.
        copyContext.putCopy(this, copy);
        // With no repository the copy is left unregistered.
        if (repository != null) {
            repository.registerElement(copy);
        }
        if (includeChildren) {
            DiagramElement[] children = getChildren();
            for (int i = 0; i < children.length; i++) {
                // Children that are not ActivityNodeBase are not copied. The others are copied
                // with all their levels.
                if (children[i] instanceof ActivityNodeBase) {
                    copy.addNode((ActivityNode) ((ActivityNodeBase) children[i]).copyElement(copyContext, repository, true));
                }
            }
        }
        return copy;
    }

    // ---- compare ----

    /**
     * Compares the node with its stored node (null where it is not stored yet): the element's
     * record ('A' or 'U') holds one changed attribute per value that differs, as a ChangeTree shows.
     */
    public ChangeRecord compareWith(ModelNode stored, DiffOptions options) {
        ChangeRecord record = new ChangeRecord(stored == null ? 'A' : 'U', getElementType());
        record.setElement(this);
        diffAttributes(stored, new DiffContext(record), options);
        return record;
    }

    /**
     * Records the shape's values (what DiagramElement stores, and the kind) that differ from the
     * stored node: each as an add ('a') where nothing is stored, else as an update ('u') with the
     * stored value as the old one.
     */
    protected void diffAttributes(ModelNode stored, DiffContext context, DiffOptions options) {
        ModelNode current;
        try {
            ModelRepository2 repository = getModelRepository();
            // Without a repository the format gets a null project.
            current = writeShapeAndKind(new PersistenceFormat(repository == null ? null : repository.getProject()));
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + getId() + " to compare it: " + e, e);
        }
        // A kind of 0 is not written, so when the stored node has a kind it is put back to show as
        // a change: stored "2" and now 0 gives an update from "2" to "0".
        if (kind == 0 && stored != null && stored.getPropertyValue(KIND_KEY) != null) {
            putInt(current, KIND_KEY, kind);
        }
        // Only keys of the current node are walked. A key held only by the stored node is not
        // reported, except kind.
        String[] keys = current.getPropertyNames();
        for (int i = 0; i < keys.length; i++) {
            Object value = current.getPropertyValue(keys[i]);
            // Non-string values, such as the locator lists group writes, are not compared.
            if (!(value instanceof String)) {
                continue;
            }
            Object old = stored == null ? null : stored.getPropertyValue(keys[i]);
            // With no stored node every string value differs, so each is recorded as an add.
            if (value.equals(old)) {
                continue;
            }
            ChangeRecord record = new ChangeRecord(stored == null ? 'a' : 'u', keys[i]);
            record.setTracker(new ChangeTracker(record, context));
            context.addRecord(record);
            record.setNewValue((String) value);
            if (old instanceof String) {
                record.setOldValue((String) old);
            }
        }
    }
}
