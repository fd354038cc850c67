package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The model elements of a project: it creates elements by type name, registers every element
 * that lives in the project by id, and finds them by id, type and name. The top-level models are
 * the children of its root element; an element a model holds in a composite property is
 * registered without being a child of anything.
 */
public class ModelRepository2 implements axcm, ModelRepository, Repository {

    /** The type of the root element, which stands for the project in the model tree. */
    public static final String ROOT_TYPE = "Project";

    private final Project2 project;
    /**
     * Keyed by id in the order elements joined; this order is the one every lookup and iterator
     * below returns. A put under an id already held replaces the element it maps to.
     */
    private final Map<String, ModelElement2> elements = new LinkedHashMap<String, ModelElement2>();
    private final ProjectModel root;
    private boolean loading;

    public ModelRepository2(Project2 project) {
        this.project = project;
        // The root is built directly rather than through createElement, so it gets no defaults,
        // fires no event and is never indexed.
        root = new ProjectModel(new ElementType2(ProjectModel.class, ROOT_TYPE));
        root.r_setModelRepository(this);
    }

    /** The project's diagrams as SubDiagramCellEditor works with them. */
    public DiagramStore getDiagramStore() {
        return new DiagramStore(this);
    }

    public Project2 getProject() {
        return project;
    }

    /** The name style elements are shown in (element tables): "Realname" until another is set. */
    private String nameStyle = "Realname";

    public String getNameStyle() {
        return nameStyle;
    }

    public void setNameStyle(String nameStyle) {
        this.nameStyle = nameStyle;
    }

    /** The root element; the top-level models are its children. */
    private HiddenModelRepository hiddenRepository;

    /** The project's elements kept out of its model tree. */
    public HiddenModelRepository getHiddenRepository() {
        // Made on first request; findElement with includeHidden false treats nothing as hidden
        // until then.
        if (hiddenRepository == null) {
            hiddenRepository = new HiddenModelRepository(this);
        }
        return hiddenRepository;
    }

    public ProjectModel getRoot() {
        return root;
    }

    // ---- creating ----

    /** Creates a top-level model of the given type. */
    public ModelElement2 createElement(String type) {
        return createElement(type, true);
    }

    /**
     * Creates an element of the given type in this repository; as a top-level model, or else to
     * be added as a child or set into a property of another element.
     */
    public ModelElement2 createElement(String type, boolean topLevel) {
        ElementType2 elementType = SchemaRegistry.getInstance().getElementType(type);
        // An unknown type name throws instead of returning null.
        if (elementType == null) {
            throw new IllegalArgumentException("no element type " + type);
        }
        ModelElement2 element = elementType.create();
        // Defaults are set before attach, so listeners told of the new element already see them.
        applyDefaults(element, elementType);
        attach(element, topLevel);
        return element;
    }

    /**
     * Gives a new element the default of each of its type's properties that the property-defaults
     * table holds (flags, numbers and texts).
     */
    private static void applyDefaults(ModelElement2 element, ElementType2 elementType) {
        for (Iterator i = elementType.attributeIterator(); i.hasNext();) {
            String key = ((MetaAttribute) i.next()).getName();
            Object value = DefaultValues.getDefault(elementType.getName(), key);
            // A Number keeps only its int part (2.7 becomes 2); a null default or one of any other
            // type leaves the property unset.
            if (value instanceof Boolean) {
                element.setModelPropertyAsBoolean(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Number) {
                element.setModelPropertyAsInt(key, ((Number) value).intValue());
            } else if (value instanceof String) {
                element.setModelPropertyAsString(key, (String) value);
            }
        }
    }

    public ModelElement2 create(String type) {
        return createElement(type);
    }

    /** Creates an element of the type, as a top-level model or not (createElement). */
    public ModelElement2 create(String type, boolean topLevel) {
        return createElement(type, topLevel);
    }

    /** Creates an element of the type to be set into a property of another element (not top-level). */
    public ModelElement2 newElement(String type) {
        return createElement(type, false);
    }

    /** Creates an element of the type, as a top-level model or not (createElement). */
    public ModelElement2 createModelElement(String type, boolean topLevel) {
        return createElement(type, topLevel);
    }

    public ModelElement2 createModelElement(String type) {
        return createElement(type);
    }

    /**
     * Creates an element of the type, held by no other element, and names it (a relationship a
     * diagram builder makes, BaseDiagramBuilder).
     */
    public ModelElement2 createElement(String type, String name) {
        ModelElement2 element = createElement(type, false);
        element.setNameForCreate(name);
        return element;
    }

    /** Creates a relationship of the type, named (InteractionDiagram2's messages). */
    public ModelElement2 createRelationship(String type, String name) {
        return createElement(type, name);
    }

    /** Creates a top-level model of the type with the name. */
    public ModelElement2 createModel(String type, String name) {
        ModelElement2 element = createElement(type);
        element.setNameForCreate(name);
        return element;
    }

    /** Creates a diagram of the given type, for example "ClassDiagram", as a top-level model. */
    public Diagram2 createDiagram(String type) {
        // The diagram does not pass through applyDefaults, so the defaults table never applies to
        // diagrams.
        Diagram2 diagram = Diagram2.create(type);
        attach(diagram, true);
        return diagram;
    }

    // ---- attaching and removing ----

    /**
     * Makes the element, with its children, part of this repository; as a top-level model it
     * also becomes a child of the root.
     */
    public void attach(ModelElement2 element, boolean topLevel) {
        // Taken before indexing, because after index the element is always contained.
        boolean created = !contains(element);
        element.r_setModelRepository(this);
        index(element);
        // While loading, no element is announced as created.
        if (created && !loading) {
            for (RepositoryElementListener listener : listeners()) {
                listener.elementCreated(this, element);
            }
        }
        // Joins the root only where it has no parent; an element already held somewhere stays
        // there even as a top-level model.
        if (topLevel && element.getParent() == null) {
            root.addChild(element);
        }
    }

    public void attachElement(ModelElement2 element, boolean topLevel) {
        attach(element, topLevel);
    }

    /** Registers an element that is held by another one, not as a top-level model. */
    public void registerElement(ModelElement2 element) {
        attach(element, false);
    }

    public void register(ModelElement2 element, boolean topLevel) {
        attach(element, topLevel);
    }

    public void addElement(ModelElement2 element) {
        attach(element, true);
    }

    public void addElement(ModelElement2 element, boolean topLevel) {
        attach(element, topLevel);
    }

    /** Registers the element and its children by id. */
    void index(ModelElement2 element) {
        // The root is never put in the index, so no id lookup returns it.
        if (element == root) {
            return;
        }
        // Replaces whatever element had this id without complaint, unlike changeId, which refuses
        // one held by another element.
        elements.put(element.getId(), element);
        for (ModelElement2 child : element.toChildrenArray()) {
            // Deleted children and what is below them stay out; the element itself is indexed even
            // where it is deleted.
            if (!child.isDeleted()) {
                index(child);
            }
        }
    }

    /** Gives the element of this repository the id; an id another element has is refused. */
    public void changeId(ModelElement2 element, String id) {
        // A null id or the id the element already has changes nothing.
        if (id == null || id.equals(element.getId())) {
            return;
        }
        ModelElement2 holder = elements.get(id);
        if (holder != null) {
            throw new IllegalArgumentException("the id " + id + " is the id of " + holder.getName());
        }
        // The old entry is removed only where it maps to this element, so another element held
        // under that id keeps it.
        if (elements.get(element.getId()) == element) {
            elements.remove(element.getId());
        }
        // The element takes the id before it is indexed under it, so key and getId agree.
        element.r_setId(id);
        elements.put(id, element);
    }

    /** Takes the element and its children out of the index; they keep their tree. */
    void unindex(ModelElement2 element) {
        // Only an entry that maps to this very element is removed.
        if (elements.get(element.getId()) == element) {
            elements.remove(element.getId());
        }
        // Unlike index, deleted children are taken out as well.
        for (ModelElement2 child : element.toChildrenArray()) {
            unindex(child);
        }
    }

    /** Takes the element out of this repository, and off the root if it was a top-level model. */
    public void removeElement(ModelElement2 element, boolean topLevel) {
        // The element leaves the root only where it is one of the root's children; with topLevel
        // false its place in the tree is kept.
        if (topLevel && element.getParent() == root) {
            root.removeChild(element);
        }
        unindex(element);
    }

    /** Deletes the element (ModelElement2.delete): it leaves its parent and this repository. */
    public void deleteElement(ModelElement2 element) {
        element.delete(new DeleteOptions());
    }

    public void removeModelElement(ModelElement2 element, boolean topLevel) {
        removeElement(element, topLevel);
    }

    public boolean contains(ModelElement2 element) {
        // Compared by identity: another element with the same id does not count as contained.
        return element != null && elements.get(element.getId()) == element;
    }

    // ---- finding ----

    /** The element with the id, or null. */
    public ModelElement2 getModelById(String id) {
        return elements.get(id);
    }

    public ModelElement2 findElementById(String id) {
        return getModelById(id);
    }

    /** The element of the id (findElementById), as an element index is asked. */
    public ModelElement2 getById(String id) {
        return findElementById(id);
    }

    public ModelElement2 findModel(String id) {
        return getModelById(id);
    }

    /** The top-level models, in order. */
    public MetaModelElement getRootModels() {
        return root.getChildGroup();
    }

    /** Every element of the repository, in the order they joined it. */
    public MetaModelElement getAllModels() {
        ElementCollection all = new ElementCollection();
        for (ModelElement2 element : elements.values()) {
            all.add(element);
        }
        return all;
    }

    public ModelElement2 find(String type, String name) {
        return findElement(type, name);
    }

    /** The first element of the type with the name, or null. */
    public ModelElement2 findElement(String type, String name) {
        for (ModelElement2 element : elements.values()) {
            // A null type throws; a null name never matches. Every element is scanned.
            if (type.equals(element.getModelType()) && name != null && name.equals(element.getName())) {
                return element;
            }
        }
        return null;
    }

    /**
     * The element of the type with the id, or null; with includeHidden, an element of the hidden
     * repository is found too, else only the project's own elements.
     */
    public ModelElement2 findElement(String type, String id, boolean includeHidden) {
        ModelElement2 element = getModelById(id);
        // The id decides which element; the type only confirms it, and a null type throws.
        if (element == null || !type.equals(element.getModelType())) {
            return null;
        }
        // The hidden repository is not made here; where it was never asked for, every element
        // counts as the project's own.
        if (!includeHidden && hiddenRepository != null && hiddenRepository.contains(element)) {
            return null;
        }
        return element;
    }

    private List<ModelElement2> ofTypes(String[] types) {
        // The wanted types are compared with equals over the whole list, once per element.
        List<String> wanted = Arrays.asList(types);
        List<ModelElement2> list = new ArrayList<ModelElement2>();
        for (ModelElement2 element : elements.values()) {
            if (wanted.contains(element.getModelType())) {
                list.add(element);
            }
        }
        return list;
    }

    /** The elements of the type, in the order they joined the repository. */
    public Iterator iteratorFor(String type) {
        // The iterator runs over a list copied now, so later changes to the repository never reach
        // it and removing through it leaves the repository as it is.
        return ofTypes(new String[] {type}).iterator();
    }

    public Iterator iteratorForTypes(String[] types) {
        return ofTypes(types).iterator();
    }

    public Iterator iterator(String type) {
        return iteratorFor(type);
    }

    /** The elements of the type as they are now (iteratorFor); the repository may change meanwhile. */
    public Iterator iterate(String type) {
        return iteratorFor(type);
    }

    /** The elements of the model type (DbScriptBuilder's tables). */
    public Iterator getModelElements(String type) {
        return iteratorFor(type);
    }

    public Iterator elementsOfType(String type) {
        return iteratorFor(type);
    }

    public Iterator getElementsOfType(String type) {
        return iteratorFor(type);
    }

    public Iterator getElementsByType(String type) {
        return iteratorFor(type);
    }

    public Iterator findElementsByName(String type) {
        return iteratorFor(type);
    }

    public Iterator getFoldersNamed(String type) {
        return iteratorFor(type);
    }

    /**
     * The shapes and connectors of the kind (their element type, BusinessRuleIdManager: "BusinessRule",
     * the BusinessRuleModels), in the order they joined the repository.
     */
    public Iterator findElementsByType(String elementType) {
        List<ModelElement2> list = new ArrayList<ModelElement2>();
        for (ModelElement2 element : elements.values()) {
            // Matches the diagram element's element type, not its model type; elements that are no
            // DiagramElement are skipped.
            if (element instanceof DiagramElement && elementType.equals(((DiagramElement) element).getElementType())) {
                list.add(element);
            }
        }
        return list.iterator();
    }

    /** The project's diagrams by type (BpidManager). */
    public DiagramIndex getDiagramIndex() {
        return new DiagramIndex(this);
    }

    /** The elements of the type (UseCaseIdManager: the use cases), in the order they joined. */
    public Iterator findElements(String type) {
        return iteratorFor(type);
    }

    /** The folders of the type (UseCaseIdManager: "GeneratedUseCaseIDs"), in the order they joined. */
    public Iterator findFolders(String type) {
        return iteratorFor(type);
    }

    public Iterator getNamed(String type) {
        return iteratorFor(type);
    }

    public int countOf(String type) {
        // Builds the whole matching list only to count it.
        return ofTypes(new String[] {type}).size();
    }

    public ModelElement2[] toElementArray() {
        // A new array each call; changing it does not change the repository.
        return elements.values().toArray(new ModelElement2[elements.size()]);
    }

    // ---- changes ----

    /** True while a project file is read into this repository. */
    private int lastTicket;

    /** The ticket of a new change: one more than the last (ModelElement2.getTicket). */
    public int nextTicket() {
        // Pre-increment, so the first ticket is 1 and 0 can mean no change yet: after ticket 4
        // this returns 5. Past Integer.MAX_VALUE it wraps to a negative number.
        return ++lastTicket;
    }

    /** The ticket of the last change made in the repository; 0 before any. */
    public int getLastTicket() {
        return lastTicket;
    }

    public boolean isLoading() {
        return loading;
    }

    void modified(ModelElement2 element) {
        // While loading, the project is not marked changed and no listener hears of the change.
        if (!loading && project != null) {
            project.setDirty(true);
        }
        if (!loading) {
            for (RepositoryElementListener listener : listeners()) {
                listener.elementModified(this, element);
            }
        }
    }

    /** The element was given another name (ModelElement2.setName). */
    void renamed(ModelElement2 element) {
        if (!loading) {
            for (RepositoryElementListener listener : listeners()) {
                listener.elementRenamed(this, element);
            }
        }
    }

    /** The element was deleted and left the repository (ModelElement2.delete). */
    void deleted(ModelElement2 element) {
        // Sent whether or not a load is under way, unlike created, modified and renamed.
        for (RepositoryElementListener listener : listeners()) {
            listener.elementDeleted(this, element);
        }
    }

    /** The element, deleted before, is back (ModelElement2.undelete: an undo or a redo): told as created. */
    void restored(ModelElement2 element) {
        for (RepositoryElementListener listener : listeners()) {
            listener.elementCreated(this, element);
        }
    }

    private final java.util.List<RepositoryElementListener> listeners = new java.util.ArrayList<RepositoryElementListener>();

    /** Tells the listener of the elements created, modified, renamed and deleted in the repository. */
    public void addListener(RepositoryElementListener listener) {
        // The list is guarded by its own lock; listeners() copies it under that lock, so listeners
        // are called outside it and may add or remove themselves while they are told.
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeListener(RepositoryElementListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Tells the listeners that the element is to be shown again (ProjectModel.refresh); the project
     * is not marked changed.
     */
    void refreshed(ModelElement2 element) {
        for (RepositoryElementListener listener : listeners()) {
            listener.elementModified(this, element);
        }
    }

    private ItemInfoCollection itemInfos;

    /** The files of the project's stored items by item id (ModelListPanel's Duplicate adds to it). */
    public ItemInfoCollection getItemInfos() {
        if (itemInfos == null) {
            itemInfos = new ItemInfoCollection();
        }
        return itemInfos;
    }

    private NamingSupport namingSupport;

    /** The name models of the repository: the diagrams that show names (NicknameChangeListener). */
    public NamingSupport getNamingSupport() {
        if (namingSupport == null) {
            namingSupport = new NamingSupport(this);
        }
        return namingSupport;
    }

    private final java.util.Map<String, Object> properties = new java.util.HashMap<String, Object>();

    /** A property of the repository itself, such as "nickname" (the nickname its names are shown in). */
    public Object getProperty(String name) {
        return properties.get(name);
    }

    /** Sets a property of the repository and tells the listeners where it changes. */
    public void setProperty(String name, Object value) {
        Object oldValue = properties.put(name, value);
        // An unchanged value, the same object or an equal one, tells no one, though put has
        // already stored it. Storing null reads back the same as an absent property.
        if (oldValue == value || (oldValue != null && oldValue.equals(value))) {
            return;
        }
        for (RepositoryElementListener listener : listeners()) {
            listener.propertyChanged(this, name, oldValue, value);
        }
    }

    private java.util.List<RepositoryElementListener> listeners() {
        synchronized (listeners) {
            // An empty list returns the shared immutable one instead of a copy.
            return listeners.isEmpty() ? java.util.Collections.<RepositoryElementListener>emptyList()
                    : new java.util.ArrayList<RepositoryElementListener>(listeners);
        }
    }

    // ---- loading and writing ----

    /**
     * Reads the nodes of the top-level models into this repository: every element they hold is
     * created first, then each reads its properties and, in a second pass, the
     * project-management values it refers to.
     */
    void load(ModelNode[] nodes, FeedbackMonitor monitor) throws IOException, LoadException {
        // Set before any element is created, so nothing read fires events or marks the project
        // changed; finally resets it even where reading fails.
        loading = true;
        try {
            List<Object[]> read = new ArrayList<Object[]>();
            for (int i = 0; i < nodes.length; i++) {
                // Every element of every model is created and indexed before any reads its
                // content, so a reference can resolve whatever the order of the nodes.
                root.r_addLoadedChild(instantiate(nodes[i], read));
            }
            ReadFormat format = new ReadFormat(this);
            // The list is in depth-first order, each element before its children; the monitor
            // moves on by one for each element read.
            for (Object[] pair : read) {
                ((ModelElement2) pair[0]).readContent((ModelNode) pair[1], format, monitor);
                if (monitor != null) {
                    monitor.worked(1);
                }
            }
            // The project-management values are read only once every element has read its content.
            for (Object[] pair : read) {
                ((ModelElement2) pair[0]).readPmProperties((ModelNode) pair[1], format, monitor);
            }
            // Every element, not only those just read, starts out as unchanged after the load.
            for (ModelElement2 element : elements.values()) {
                element.r_clearTicketChanged();
            }
        } finally {
            loading = false;
        }
    }

    /**
     * Reads the node of one model (a model file loaded on demand, NameUtil) into this repository,
     * below the parent (the top when none), as load reads a project's models.
     */
    public ModelElement2 loadModel(ModelNode node, ModelElement2 parent) throws IOException, LoadException {
        // The earlier flag is kept so that a call made during a load does not end that load's
        // loading state.
        boolean wasLoading = loading;
        loading = true;
        try {
            List<Object[]> read = new ArrayList<Object[]>();
            // A null parent places the model under the root as a top-level model.
            ModelElement2 element = instantiate(node, read);
            (parent == null ? root : parent).r_addLoadedChild(element);
            ReadFormat format = new ReadFormat(this);
            for (Object[] pair : read) {
                ((ModelElement2) pair[0]).readContent((ModelNode) pair[1], format, null);
            }
            // Unlike load, only the elements read here have their change flags cleared.
            for (Object[] pair : read) {
                ((ModelElement2) pair[0]).readPmProperties((ModelNode) pair[1], format, null);
                ((ModelElement2) pair[0]).r_clearTicketChanged();
            }
            return element;
        } finally {
            loading = wasLoading;
        }
    }

    /** Creates the element of the node, its children and the elements its properties hold. */
    private ModelElement2 instantiate(ModelNode node, List<Object[]> read) throws LoadException {
        ElementType2 type = SchemaRegistry.getInstance().getModelType(node.getType());
        if (type == null) {
            throw new LoadException("element " + node.getId() + " has the unknown type " + node.getType());
        }
        // Checked before anything is created; ids already in the repository count as well as those
        // read earlier in this load.
        if (elements.containsKey(node.getId())) {
            throw new LoadException("two elements have the id " + node.getId());
        }
        ModelElement2 element = type.create();
        element.r_setId(node.getId());
        element.r_setModelRepository(this);
        // Indexed at once, so later nodes of the same load see its id in the duplicate check.
        elements.put(node.getId(), element);
        // Added before its children, so every element reads its content before those below it.
        read.add(new Object[] {element, node});
        ModelNode[] children = node.getChildNodes();
        for (int i = 0; i < children.length; i++) {
            element.r_addLoadedChild(instantiate(children[i], read));
        }
        String[] keys = node.getPropertyNames();
        for (int i = 0; i < keys.length; i++) {
            Object value = node.getPropertyValue(keys[i]);
            // A single value is handled as an array of one.
            Object[] values = value instanceof Object[] ? (Object[]) value : new Object[] {value};
            for (int j = 0; j < values.length; j++) {
                if (values[j] instanceof ModelNode) {
                    // An element held in a property is created and indexed but gets no parent
                    // here.
                    instantiate((ModelNode) values[j], read);
                }
            }
        }
        return element;
    }

    /** The nodes of the top-level models, each with everything it holds. */
    ModelNode[] write(PersistenceFormat format) throws IOException {
        // Only the root's children are written here; any other element reaches the output only
        // through a model's writeContent.
        ModelElement2[] models = root.toChildrenArray();
        ModelNode[] nodes = new ModelNode[models.length];
        for (int i = 0; i < models.length; i++) {
            nodes[i] = models[i].writeContent(format);
        }
        // Once written, every element counts as unchanged.
        for (ModelElement2 element : elements.values()) {
            element.r_clearTicketChanged();
        }
        return nodes;
    }

    /** Imports a Rational model into the project, through the work area's import manager. */
    public void importRational() {
        AppContext.getInstance().getWorkspace().getImportManager().importRational();
    }

    /**
     * An element of the type that is no top-level model, such as the code detail an element owns:
     * where create is true a new one, made in this repository; else the first one of the type the
     * repository holds, or null.
     */
    /** The element of the id, else of the address, in this repository; null where it holds none. */
    public RepositoryObject lookup(String idOrAddress) {
        if (idOrAddress == null) {
            return null;
        }
        // The text is tried as an id first, then as an address whose id AddressCodec gives.
        ModelElement2 element = getElementById(idOrAddress);
        if (element == null) {
            element = getElementById(AddressCodec.toId(idOrAddress));
        }
        return element;
    }

    public ModelElement2 findMetaModelElement(String type, boolean create) {
        // With create, a new element that is no top-level model is always made, whatever the
        // repository already holds.
        if (create) {
            return createElement(type, false);
        }
        Iterator found = iteratorFor(type);
        // The earliest element of the type to join the repository.
        return found.hasNext() ? (ModelElement2) found.next() : null;
    }

    /**
     * Creates an element of the type to be set into a property of another element or added as
     * its child (not a top-level model).
     */
    public ModelElement2 newModelElement(String type) {
        return createElement(type, false);
    }

    public Iterator elementIterator(String type) {
        return iteratorFor(type);
    }

    /** The top-level model of the type with the name, or null where the repository has none. */
    public ModelElement2 findModel(String type, String name) {
        ModelElement2[] models = getRootModels().toArray();
        for (int i = 0; i < models.length; i++) {
            // Deleted models are skipped; a null type or name throws.
            if (type.equals(models[i].getModelType()) && !models[i].isDeleted() && name.equals(models[i].getName())) {
                return models[i];
            }
        }
        return null;
    }

    public ModelElement2 getModelElementById(String id) {
        return getModelById(id);
    }

    /**
     * Makes a top-level folder of the type (ActorManager: "GeneratedActorIDs", a ModelFolder), found
     * again by getFoldersNamed.
     */
    public ModelElement2 createFolder(String type) {
        return createElement(type, true);
    }

    /**
     * The property the elements are named by; "Realname", their own names, as the repository
     * shows elements by name (ModelFinder.resolveName).
     */
    public String getNameProperty() {
        return "Realname";
    }

    /** Resolves the name of a stored element under a name property. */
    public ElementNameResolver getNameResolver() {
        return new ElementNameResolver();
    }

    // ---- for the System Architect import (SystemArchitectImporter) ----

    /** The element with the id, or null (also for a null id). */
    public ModelElement2 getElementById(String id) {
        return id == null ? null : getModelById(id);
    }

    /** A new top-level element of the model type. */
    public ModelElement2 getElementForType(String modelType) {
        return createElement(modelType);
    }

    /** A new diagram of the type. */
    public Diagram2 getDiagramForType(String diagramType) {
        return createDiagram(diagramType);
    }

    /** Finds the repository's diagrams and shapes by id. */
    public RepositoryLookup getLookup() {
        return new RepositoryLookup(this);
    }

    public RepositoryLookup getDiagrams() {
        return getLookup();
    }

    // ---- as NameUtil loads models on demand ----

    /** Creates an element of the type, as a top-level model or to be put into another one. */
    public ModelElement2 createModel(String type, boolean topLevel) {
        return createElement(type, topLevel);
    }

    /** Takes in a model read outside the repository's own load, where it holds none of its id. */
    public void registerModel(ModelElement2 model) {
        // Where the id is already held, by this model or another, nothing changes; the model joins
        // no parent and its children are not indexed here.
        if (!elements.containsKey(model.getId())) {
            model.r_setModelRepository(this);
            elements.put(model.getId(), model);
        }
    }

    /** True for a top-level model of the repository: the one whose file holds it and what is below it. */
    public boolean isRepositoryRoot(ModelElement2 element) {
        // Null gives false; only direct children of the root count.
        return element != null && element.getParent() == root;
    }

    /** The elements that belong to no model: neither top-level nor below one. */
    public MetaModelElement getExtraModels() {
        ElementCollection extra = new ElementCollection();
        for (ModelElement2 element : elements.values()) {
            // Includes the elements held in properties, which get no parent when they are read.
            if (element.getParent() == null && element != root) {
                extra.add(element);
            }
        }
        return extra;
    }

    /** The project's diagrams by type. */
    public DiagramStore getDiagramManager() {
        return new DiagramStore(this);
    }

    /** The element with the id, or with the id an address ends in (ModelHelper); null where there is none. */
    public ModelElement2 findItem(String id) {
        ModelElement2 element = getModelById(id);
        // Where the text is no known id, the id AddressCodec extracts from it is tried.
        return element != null ? element : getModelById(AddressCodec.extractId(id));
    }

    /** The elements of the type (GlossaryLabelChooser), as iteratorFor. */
    public Iterator iterateElements(String type) {
        return iteratorFor(type);
    }

    /** The element with the id; null where there is none (TeamworkCommitter's element store). */
    public ModelElement2 findElement(String id) {
        return getElementById(id);
    }

    /** The elements of the type wherever they are held, in the model tree or not (iteratorFor holds them all). */
    public Iterator iteratorAll(String type) {
        return iteratorFor(type);
    }
}
