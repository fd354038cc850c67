package app.ui;

import java.io.IOException;

/**
 * Base of the model element types: the element's type comes from its ElementType2, and the
 * write and read helpers below (with readString and readElement of ModelElement2) store each
 * property of a subclass in the element's ModelNode.
 * <p>
 * A subclass extends writeContent, readContent and readPmProperties: writeContent adds its
 * properties to the node of super, readContent reads them back (every element of the project
 * already exists then, so references resolve), and readPmProperties reads, in a second pass, the
 * project-management values, which are elements of their own.
 */
public abstract class AbstractModelElement extends ModelElement2 {

    private final ElementType2 elementType;
    private String defaultName;

    public AbstractModelElement(ElementType2 elementType) {
        this.elementType = elementType;
    }

    /** An element of a type of its own, named after its class (SimpleModelElement). */
    protected AbstractModelElement() {
        // Each subclass built this way gets a new ElementType2 of its own class and simple name,
        // so getModelType gives "SimpleModelElement" for that class.
        this.elementType = new ElementType2(getClass(), getClass().getSimpleName());
    }

    /** The name of the element. */
    public String getElementName() {
        return getName();
    }

    /** The name the element is shown by: its name. */
    public String getDisplayName() {
        return getName();
    }

    /** The names of the element's owners and its own, from the top-level model down ("a::b::c"). */
    public String getQualifiedName() {
        return ModelPaths.qualifiedNameOf(this);
    }

    @Override
    public String getModelType() {
        return elementType.getName();
    }

    public ElementType2 getElementType() {
        return elementType;
    }

    /** Names the kind of element; new elements of the type are named after it. */
    protected void setDefaultName(String name) {
        defaultName = name;
    }

    @Override
    public String getDefaultName() {
        // Null until a subclass calls setDefaultName.
        return defaultName;
    }

    /** The name, then the properties of this element's type that have a description, in order. */
    @Override
    public ModelProperty[] toModelPropertyArray() {
        java.util.List<ModelProperty> properties = new java.util.ArrayList<ModelProperty>();
        // The name always comes first, even when its lookup gives null; later attributes without a
        // property are left out.
        properties.add(getModelPropertyByName(NAME_KEY));
        for (java.util.Iterator i = elementType.attributeIterator(); i.hasNext();) {
            ModelProperty property = getModelPropertyByName(((MetaAttribute) i.next()).getName());
            if (property != null) {
                properties.add(property);
            }
        }
        return properties.toArray(new ModelProperty[properties.size()]);
    }

    /** The elements held in the composite properties (lists of owned elements, owned elements). */
    @Override
    protected java.util.List<ModelElement2> getOwnedElements() {
        java.util.List<ModelElement2> owned = super.getOwnedElements();
        for (java.util.Iterator i = elementType.attributeIterator(); i.hasNext();) {
            MetaAttribute attribute = (MetaAttribute) i.next();
            // An owned list adds all its members; the composite collection is tried first, the
            // plain one only when that is absent.
            if (attribute.getTypeCode() == MetaAttribute.OWNED_LIST) {
                MetaModelElement collection = getModelPropertyAsCompositeMetaModelElementCollection(attribute.getName());
                if (collection == null) {
                    collection = getModelPropertyAsMetaModelElementCollection(attribute.getName());
                }
                if (collection != null) {
                    owned.addAll(java.util.Arrays.asList(collection.toArray()));
                }
            } else if (attribute.getTypeCode() == MetaAttribute.OWNED_ELEMENT) {
                ModelElement2 element = getModelPropertyAsCompositeMetaModelElement(attribute.getName());
                // When neither lookup finds an element, null is added to the list.
                owned.add(element != null ? element : getModelPropertyAsMetaModelElement(attribute.getName()));
            }
        }
        return owned;
    }

    // ---- changes of properties ----

    /** One of the element's properties was given a new value: the change is reported to its listeners. */
    protected void assign(ModelAssignment assignment) {
        // Old and new values go unchanged to the listeners under the assignment's key.
        r_firePropertyChange(assignment.getKey(), assignment.getOldValue(), assignment.getNewValue());
    }

    /** A property that holds an owned element (or list of them) was given a new value (as assign). */
    protected void assignChild(ChildType child, ModelAssignment assignment) {
        // The child type is not used here; a child assignment is reported like any other.
        assign(assignment);
    }

    // ---- tagged values and stereotypes ----

    /** The container of the element's tagged values ("taggedValues"), or null where it has none. */
    public TaggedValueContainer getTaggedValueContainer() {
        ModelElement2 container = getModelPropertyAsCompositeMetaModelElement("taggedValues");
        // Any other kind of element under "taggedValues" reads as none.
        return container instanceof TaggedValueContainer ? (TaggedValueContainer) container : null;
    }

    /** Holds the container as the element's own: one made as a top-level model leaves the model tree. */
    public void setTaggedValueContainer(TaggedValueContainer container) {
        // Detached from its current parent first, so the container is not held both in the model
        // tree and by this element.
        if (container != null && container.getParent() != null) {
            container.getParent().removeChild(container);
        }
        setModelPropertyAsCompositeMetaModelElement("taggedValues", container);
    }

    /** The container of the element's tagged values (getTaggedValueContainer). */
    public TaggedValueContainer getTaggedValues() {
        return getTaggedValueContainer();
    }

    public void setTaggedValues(TaggedValueContainer container) {
        setTaggedValueContainer(container);
    }

    /** The stereotypes applied: the "stereotypes" collection, empty where it holds none. */
    public ElementCollection getStereotypes() {
        MetaModelElement stereotypes = getModelPropertyAsMetaModelElementCollection("stereotypes");
        // The new empty collection is not stored on the element, so adding to it leaves the
        // element's stereotypes unchanged.
        return stereotypes instanceof ElementCollection ? (ElementCollection) stereotypes : new ElementCollection();
    }

    /**
     * The "stereotypes" collection, to add to by name; where the element's type has none, an
     * empty list that belongs to no element, or with create false, null.
     */
    public ModelElementList getStereotypeList(boolean create) {
        MetaModelElement stereotypes = getModelPropertyAsMetaModelElementCollection("stereotypes");
        if (stereotypes instanceof ModelElementList) {
            return (ModelElementList) stereotypes;
        }
        // The new list is not stored either; adding to it does not apply a stereotype to the
        // element.
        return create ? new ModelElementList() : null;
    }

    /** Whether a tagged value of the definition may be given to the element: one of its stereotypes' or none's. */
    public boolean isApplicableTo(TagDefinition definition) {
        ModelElement2 stereotype = definition == null ? null : definition.getStereotype();
        // A null definition, or one with no stereotype, applies to every element.
        return stereotype == null || getStereotypes().contains(stereotype);
    }

    /** The element's text: its "documentation". */
    public String getText() {
        return getModelPropertyAsString("documentation");
    }

    public void setText(String text) {
        setModelPropertyAsString("documentation", text);
    }

    // ---- writing and reading through writeNode/readNode/readPmNode ----

    /** The read format and monitor of the load running readContent/readPmProperties, for readNode and readPmNode. */
    private transient ReadFormat loadFormat;
    /**
     * Set only while readContent or readPmProperties runs, then restored; transient, so never
     * serialized with the element.
     */
    private transient FeedbackMonitor loadMonitor;

    /** Writes the element through writeNode(PersistenceFormat), which a subclass (MenuItemElement) may extend. */
    @Override
    protected ModelNode writeContent(PersistenceFormat format) throws IOException {
        return writeNode(format);
    }

    /** The element's node as writeContent writes it; a subclass adds its properties to the node of super. */
    protected ModelNode writeNode(PersistenceFormat format) throws IOException {
        // Calls the superclass's writeContent, not this class's, which would loop back into
        // writeNode.
        return super.writeContent(format);
    }

    /** Reads the element through readNode(ModelNode, ElementReader, LoadOptions), which a subclass may extend. */
    @Override
    protected void readContent(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws IOException, LoadException {
        // The previous values are saved and put back in finally, so a nested read or an exception
        // leaves the outer load's format and monitor in place.
        ReadFormat outerFormat = loadFormat;
        FeedbackMonitor outerMonitor = loadMonitor;
        loadFormat = format;
        loadMonitor = monitor;
        try {
            // The monitor serves as the options only when it is a LoadOptions; the reader is null
            // in a project load.
            readNode(node, null, monitor instanceof LoadOptions ? (LoadOptions) monitor : null);
        } finally {
            loadFormat = outerFormat;
            loadMonitor = outerMonitor;
        }
    }

    /**
     * The first reading pass of a project's load (readContent). The reader is an XML import's
     * element reader, none while a project is read; the options are the load's where it has them.
     */
    protected void readNode(ModelNode node, ElementReader reader, LoadOptions options) throws IOException, LoadException {
        // The loader is built from the saved format and always states the current version.
        load(node, new ModelLoader(loadFormat, ModelLoader.CURRENT_VERSION), options);
    }

    /**
     * Reads the element's own content from its node (the first pass); the loader tells the
     * version of the file and takes the elements a subclass makes or repairs while it loads.
     */
    protected void load(ModelNode node, ModelLoader modelLoader, LoadOptions options) throws IOException, LoadException {
        // Goes to the superclass's readContent, not this class's, so the overriding readContent
        // does not run again and recurse.
        super.readContent(node, loadFormat, loadMonitor);
    }

    /** Reads the second pass through readPmNode(ModelNode, ElementReader, LoadOptions), as readContent the first. */
    @Override
    protected void readPmProperties(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws IOException, LoadException {
        ReadFormat outerFormat = loadFormat;
        FeedbackMonitor outerMonitor = loadMonitor;
        loadFormat = format;
        loadMonitor = monitor;
        try {
            readPmNode(node, null, monitor instanceof LoadOptions ? (LoadOptions) monitor : null);
        } finally {
            loadFormat = outerFormat;
            loadMonitor = outerMonitor;
        }
    }

    /** The second reading pass (readPmProperties), for the project-management values. */
    protected void readPmNode(ModelNode node, ElementReader reader, LoadOptions options) throws IOException, LoadException {
        // Goes to the superclass's readPmProperties for the same reason, so the override is not
        // re-entered.
        super.readPmProperties(node, loadFormat, loadMonitor);
    }

    // ---- writing ----

    protected void writeString(ModelNode node, String key, String value) {
        node.setProperty(key, value);
    }

    protected void writeInt(ModelNode node, String key, int value) {
        // Numbers and booleans are stored as text and parsed back by readInt and readBoolean: 42
        // as "42", true as "true".
        node.setProperty(key, String.valueOf(value));
    }

    protected void writeBoolean(ModelNode node, String key, boolean value) {
        node.setProperty(key, String.valueOf(value));
    }

    /**
     * Writes a single element: a composite value is written whole inside this node, any other
     * value as a locator of the element it refers to.
     */
    protected void writeElement(ModelNode node, PersistenceFormat format, String key, ModelElement2 value,
            boolean composite) throws IOException {
        // A null value stores null under the key.
        node.setProperty(key, toNodeValue(format, value, composite));
    }

    /** Writes every member of a collection, each as writeElement does. */
    protected void writeElement(ModelNode node, PersistenceFormat format, String key, MetaModelElement value,
            boolean composite) throws IOException {
        // The collection itself must be non-null; each member becomes a node or a locator, and a
        // null member a null entry.
        ModelElement2[] members = value.toArray();
        Object[] values = new Object[members.length];
        for (int i = 0; i < members.length; i++) {
            values[i] = toNodeValue(format, members[i], composite);
        }
        node.setProperty(key, values);
    }

    private Object toNodeValue(PersistenceFormat format, ModelElement2 value, boolean composite) throws IOException {
        if (value == null) {
            return null;
        }
        if (composite) {
            // A composite value writes its whole node into this one; any other value only a
            // FileLocator of its address, resolved on read.
            return value.writeContent(format);
        }
        return new FileLocator(value.getAddress());
    }

    // ---- reading ----

    protected int readInt(ModelNode node, String key, int defaultValue) throws LoadException {
        String value = readString(node, key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            // A missing property gives the default, but text that is not a number fails the load
            // instead of falling back.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new LoadException("property " + key + " of " + node.getId() + " is not a number: " + value, e);
        }
    }

    protected boolean readBoolean(ModelNode node, String key, boolean defaultValue) {
        String value = readString(node, key, null);
        // Boolean.valueOf ignores case for "true"; any other text, such as "yes", reads as false.
        return value == null ? defaultValue : Boolean.valueOf(value).booleanValue();
    }

    /** The elements stored under the key, as readElements reads them. */
    protected ModelElement2[] readElement(ModelNode node, ReadFormat format, String key, ModelElement2[] defaultValue,
            boolean composite, FeedbackMonitor monitor) throws IOException, LoadException {
        return readElements(node, format, key, defaultValue, composite, monitor);
    }

    /**
     * The elements stored under the key, in their order; the default when the node holds no
     * value. Entries that do not resolve are left out.
     */
    protected ModelElement2[] readElements(ModelNode node, ReadFormat format, String key,
            ModelElement2[] defaultValue, boolean composite, FeedbackMonitor monitor)
            throws IOException, LoadException {
        Object value = node.getPropertyValue(key);
        if (value == null) {
            // An absent key gives the default, which may be null.
            return defaultValue;
        }
        // A single element, as the single-value writeElement stores it, is rejected here; only a
        // list written by the collection form reads back.
        if (!(value instanceof Object[])) {
            throw new LoadException("property " + key + " of " + node.getId() + " holds one element, not a list");
        }
        Object[] values = (Object[]) value;
        java.util.List<ModelElement2> elements = new java.util.ArrayList<ModelElement2>();
        for (int i = 0; i < values.length; i++) {
            ModelElement2 element = format.resolve(values[i]);
            // Entries the format cannot resolve are dropped, so the result can be shorter than the
            // stored list.
            if (element != null) {
                elements.add(element);
            }
        }
        return elements.toArray(new ModelElement2[elements.size()]);
    }
}
