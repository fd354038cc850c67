/*
 * Keeps generated ids (BPIDs) for BPMN diagrams and model elements as a tree of Bpid nodes under
 * GeneratedBPIDs roots in the project's model repository, and renames elements so that their ids
 * stay unique. Elements reach the manager as BpmnElement objects: asElement wraps them and caches
 * them by key in elementsById, and their Bpid nodes are cached by key in bpidsById. Changes are
 * collected through queueAdd and deferElement. applyUpdate then drains both queues, creates or
 * re-parents BPIDs, raises counters and writes generated names back into the elements. Ids are
 * checked for uniqueness against sibling BPIDs when ids are hierarchical, and against the whole
 * tree otherwise, with an UpdateContext holding pending id values and counters until they are
 * applied. The static helpers reach the per-project manager through the project's IdRepository.
 */
package app.ui;

import java.awt.Component;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Central service for BPID generation, assignment, and state management.
 * Owns the element and BPID caches, listeners, change tracking, and update/rebuild APIs.
 */
public class BpidManager {
    /**
     * Shared value for the type tables and for the seen and first-occurrence maps, where only the
     * presence of a key is tested; in sortAndFilter's parent map it stands for an element that has
     * no parent.
     */
    private static final Object marker = new Boolean(true);
    private static final String generatedBpidsName = "GeneratedBPIDs";
    /**
     * rootTypes is created here, before the static block that fills it; nodeTypes and flowTypes
     * are created inside that block.
     */
    private static final Hashtable rootTypes = new Hashtable();
    private static final Hashtable nodeTypes;
    private static final Hashtable flowTypes;

    // Determines whether a type is eligible for root-type.
    public static boolean isRootType(String type) {
        // The null check is needed because Hashtable.containsKey throws NullPointerException for a
        // null key, so a null type simply counts as no type.
        if (type != null) {
            return rootTypes.containsKey(type);
        }
        return false;
    }

    // Determines whether a type is eligible for node-type.
    public static boolean isNodeType(String type) {
        // Same null guard as isRootType, for the same Hashtable reason.
        if (type != null) {
            return nodeTypes.containsKey(type);
        }
        return false;
    }

    // Determines whether a diagram type has a BPMN id: the root types.
    public static boolean isBpmnDiagramType(String type) {
        // Only "BusinessProcessDiagram" is registered as a root type, so this is true for that one
        // type name.
        return isRootType(type);
    }

    // Determines whether a model type has a BPMN id: the node and flow types.
    public static boolean isBpmnModelType(String type) {
        // A type in either set qualifies: four flow types are also listed as node types, and
        // "ConversationLink" is only a flow type.
        return isNodeType(type) || isFlowType(type);
    }

    // Determines whether a type is eligible for flow-type.
    public static boolean isFlowType(String type) {
        // Same null guard as isRootType.
        if (type != null) {
            return flowTypes.containsKey(type);
        }
        return false;
    }

    // Returns the full id for the diagram.
    public static String getIdFor(Project2 project, Diagram2 diagram, UpdateContext context) {
        // Each lookup step returns null when its input is missing: no project, no id repository,
        // or a diagram the manager can't map to a BpmnElement.
        if (project == null) {
            return null;
        }
        IdRepository repository = project.getIdRepository(false);
        if (repository != null) {
            // asElement returns the diagram itself when it already is a BpmnElement, or otherwise
            // the cached element loaded for its id; a diagram that isn't cached gives null here.
            BpmnElement element = repository.getBpidManager().asElement(diagram);
            if (element != null) {
                return getIdForElement(project, element, context);
            }
        }
        return null;
    }

    // Returns the full id for the model element.
    public static String getIdFor(Project2 project, IdentifiedElement element, UpdateContext context) {
        if (project == null) {
            return null;
        }
        IdRepository repository = project.getIdRepository(false);
        if (repository != null) {
            // Unlike the diagram overload, asElement for a model element creates and caches a
            // ModelProxy when the cache has none, so this gives null only for a null element.
            BpmnElement bpmnElement = repository.getBpidManager().asElement(element);
            if (bpmnElement != null) {
                return getIdForElement(project, bpmnElement, context);
            }
        }
        return null;
    }

    // Returns the full id for the element.
    private static String getIdForElement(Project2 project, BpmnElement element, UpdateContext context) {
        if (project == null) {
            return null;
        }
        IdRepository repository = project.getIdRepository(false);
        if (repository != null) {
            // With hierarchical ids the result carries the dotted path of the parent ids, e.g.
            // "P1.3" for an element with id "3" under a parent whose id is "P1".
            return repository.getBpidManager().getFullId(element, context);
        }
        return null;
    }

    // Checks whether a candidate id is available within the current project context.
    public static boolean isIdFree(Project2 project, BpmnElement element, String id) {
        // Tests the candidate in a throwaway UpdateContext: the id is stored as the element's
        // pending value, and applyScope with a default UpdateScope records in the context's
        // tracker the elements whose ids are unique.
        IdRepository repository = project.getIdRepository(false);
        if (repository != null) {
            BpidManager manager = repository.getBpidManager();
            UpdateContext context = new UpdateContext(project);
            context.setValueFor(element, id);
            manager.applyScope(context, new UpdateScope());
            // The answer is whether applyScope left the element in the tracker, which it does when
            // isUnique finds the candidate neither taken as text nor by its parsed counter.
            return context.getTracker().contains(element);
        }
        // Without an id repository there are no BPIDs to clash with, so any id counts as free.
        return true;
    }

    // Asks the user to confirm ids containing a dot when sub-level ids are in use.
    public static boolean confirmDottedIds(Component parent, String defaultId, String customId) {
        // The prompt appears only when either id contains a dot and the user's dotted-id warning
        // setting is on; in every other case the method returns true at once.
        if ((nullToEmpty(defaultId).indexOf(".") >= 0 || nullToEmpty(customId).indexOf(".") >= 0) && AppContext.getInstance().getSettings().isWarnDottedIds()) {
            // With no parent component no dialog can be shown, so the change is refused rather
            // than accepted without asking.
            if (parent == null) {
                return false;
            }
            // Any result other than YES_OPTION counts as a refusal.
            if (JOptionPane.YES_OPTION != DialogUtil.showOptions(parent, new MessageBody(Localizer.getInstance().get("Duplicate ID may be generated if ID contains \".\" when sub-level ID is used.\nAre you sure you want to continue?")), Localizer.getInstance().get("Continue"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE)) {
                return false;
            }
        }
        return true;
    }

    // Asks the user to confirm an id containing a dot when ids are hierarchical.
    /** Whether the element may take the id: it is free in the project (isIdFree). */
    public static boolean isUniqueId(Project2 project, BpmnElement element, String id) {
        return isIdFree(project, element, id);
    }

    /** Asks over the session's table, for an id with a dot, whether to take it (confirmDottedId). */
    public static boolean confirmIdChange(ModelContext4 session, Project2 project, String id) {
        return confirmDottedId(session.getComponent(), project, id);
    }

    /**
     * Unlike confirmDottedIds, this warns only when ids are hierarchical, where getFullId puts a
     * dot between each parent id and child id, so a dot inside an id can make two different paths
     * read the same.
     */
    public static boolean confirmDottedId(Component parent, Project2 project, String id) {
        if (project.getIdRepository(true).getBpidManager().isHierarchical(new UpdateContext(project)) && nullToEmpty(id).indexOf(".") >= 0 && AppContext.getInstance().getSettings().isWarnDottedIds()) {
            if (parent == null) {
                return false;
            }
            if (JOptionPane.YES_OPTION != DialogUtil.showOptions(parent, new MessageBody(Localizer.getInstance().get("Duplicate ID may exist if ID contains \".\".\nAre you sure you want to continue?")), Localizer.getInstance().get("Continue"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Project whose model repository holds the elements, the diagrams and the GeneratedBPIDs tree.
     */
    private Project2 model;
    /**
     * Cache of BpmnElement by key, filled lazily by ensureLoaded and by asElement for model
     * elements not seen before.
     */
    private Hashtable elementsById;
    /**
     * Cache of Bpid nodes by key; addBpid keeps one Bpid per key and moves the children of a
     * replaced Bpid into the new one.
     */
    private Hashtable bpidsById;
    /**
     * Elements whose BPIDs and ids are processed on the next applyUpdate; it may hold duplicates
     * until sortAndFilter drops them.
     */
    private Vector addQueue;
    /**
     * Elements whose ids are blanked and regenerated on the next applyUpdate that has
     * processDeferred set.
     */
    private Vector deferQueue;
    /**
     * True while applyUpdate runs; queueAdd and deferElement ignore every element during that
     * time.
     */
    private boolean inBatch;
    private ChangeTracker changeTracker;
    /**
     * Set before loadElements runs, so the cache is loaded at most once per manager even though
     * loading calls asElement, which calls ensureLoaded again.
     */
    private boolean loaded;
    /**
     * Set once loadBpidTree has run through ensureBpidTreeLoaded; removeDeleted raises it for its
     * own duration and then restores the earlier value.
     */
    private boolean syncing;
    private BpidListener listener;
    /**
     * Listener lists keyed by element key; a key is removed when its last listener is removed.
     */
    private Hashtable elementListeners;


    static {
        // Only the keys matter; marker is stored as the value of every entry.
        rootTypes.put("BusinessProcessDiagram", marker);
        nodeTypes = new Hashtable();
        nodeTypes.put("BPPool", marker);
        nodeTypes.put("BPGroup", marker);
        nodeTypes.put("BPLane", marker);
        nodeTypes.put("BPTask", marker);
        nodeTypes.put("BPChoreographyTask", marker);
        nodeTypes.put("BPCallChoreographyActivity", marker);
        nodeTypes.put("BPCallActivity", marker);
        nodeTypes.put("BPChoreographySubProcess", marker);
        nodeTypes.put("BPIntermediateEvent", marker);
        nodeTypes.put("BPGateway", marker);
        nodeTypes.put("BPTextAnnotation", marker);
        nodeTypes.put("BPDataObject", marker);
        nodeTypes.put("BPDataStore", marker);
        nodeTypes.put("BPDataInput", marker);
        nodeTypes.put("BPDataOutput", marker);
        nodeTypes.put("BPProcess", marker);
        nodeTypes.put("BPStartEvent", marker);
        nodeTypes.put("BPEndEvent", marker);
        nodeTypes.put("BPSubProcess", marker);
        nodeTypes.put("BPSequenceFlow", marker);
        nodeTypes.put("BPDataAssociation", marker);
        nodeTypes.put("BPAssociation", marker);
        nodeTypes.put("BPMessageFlow", marker);
        nodeTypes.put("CallConversation", marker);
        nodeTypes.put("ConversationCommunication", marker);
        nodeTypes.put("ConversationContainer", marker);
        nodeTypes.put("SubConversation", marker);
        flowTypes = new Hashtable();
        flowTypes.put("BPSequenceFlow", marker);
        flowTypes.put("BPDataAssociation", marker);
        flowTypes.put("BPAssociation", marker);
        flowTypes.put("BPMessageFlow", marker);
        flowTypes.put("ConversationLink", marker);
    }

    // Creates BpidManager with the current session dependencies.
    public BpidManager(Project2 project) {
        initialize(project);
    }

    // Initializes initialize for the current instance.
    private void initialize(Project2 project) {
        // The tracker and listener are given this manager, so they must be created after the model
        // and caches they work on.
        setModel(project);
        setElementsById(new Hashtable());
        setBpidsById(new Hashtable());
        setAddQueue(new Vector());
        setDeferQueue(new Vector());
        setChangeTracker(new ChangeTracker(this));
        setListener(new BpidListener(this));
        setElementListeners(new Hashtable());
        // Creates a GeneratedBPIDs root in the model repository if none exists, so the prefix,
        // suffix and counter accessors have a root from construction on.
        getGeneratedRoot(true);
    }

    // Sets the value for model.
    private void setModel(Project2 model) {
        this.model = model;
    }

    // Returns the current value for model.
    public Project2 getModel() {
        return this.model;
    }

    // Sets the value for elements by id.
    private void setElementsById(Hashtable elementsById) {
        this.elementsById = elementsById;
    }

    // Returns the current value for elements by id.
    private Hashtable getElementsById() {
        return this.elementsById;
    }

    // Adds the provided element to the current scope.
    public void addElement(BpmnElement element) {
        if (element != null) {
            // A later element with the same key replaces the earlier one in the cache; null
            // elements are ignored.
            getElementsById().put(element.getKey(), element);
        }
    }

    // Finds element by id according to current rules.
    BpmnElement findElementById(String id) {
        // Hashtable.get throws on a null key, so a null id finds nothing.
        if (id != null) {
            return (BpmnElement) getElementsById().get(id);
        }
        return null;
    }

    // Converts diagram into a domain element for query or mutation.
    public BpmnElement asElement(Diagram2 diagram) {
        BpmnElement bpiElement = null;
        // A diagram that already implements BpmnElement is used directly, without loading the
        // cache. Any other diagram is looked up by id after loading, and no wrapper is created
        // here, so an unknown diagram gives null.
        if (diagram instanceof BpmnElement) {
            bpiElement = (BpmnElement) diagram;
        }
        else if (diagram != null) {
            ensureLoaded();
            bpiElement = findElementById(diagram.getId());
        }
        return bpiElement;
    }

    // Converts element into a domain element for query or mutation.
    public BpmnElement asElement(IdentifiedElement element) {
        BpmnElement bpmnElement = null;
        // When the cache has no entry, a ModelProxy is created and cached, so later calls for the
        // same id return that same proxy.
        if (element instanceof BpmnElement) {
            bpmnElement = (BpmnElement) element;
        }
        else if (element != null) {
            ensureLoaded();
            bpmnElement = findElementById(element.getId());
            if (bpmnElement == null) {
                bpmnElement = new ModelProxy(getModel(), element);
                addElement(bpmnElement);
            }
        }
        return bpmnElement;
    }

    // Lists all elements requested by the UI or repository layer.
    private BpmnElement[] getAllElements() {
        // Loads the cache first, so callers see all model elements and diagrams; listElements on
        // its own returns only what is cached so far.
        ensureLoaded();
        return listElements();
    }

    // Lists elements requested by the UI or repository layer.
    private BpmnElement[] listElements() {
        Hashtable elementsById = getElementsById();
        // The array is sized from the table and then filled, giving a snapshot the caller can walk
        // while the table changes.
        BpmnElement[] elements = new BpmnElement[elementsById.size()];
        elementsById.values().toArray(elements);
        return elements;
    }

    // Sets the value for bpids by id.
    private void setBpidsById(Hashtable bpidsById) {
        this.bpidsById = bpidsById;
    }

    // Returns the current value for bpids by id.
    private Hashtable getBpidsById() {
        return this.bpidsById;
    }

    // Adds the provided bpid to the current scope.
    public void addBpid(Bpid bpid) {
        if (bpid != null) {
            String key = bpid.getKey();
            if (key != null) {
                // put returns the Bpid stored before under this key, if there was one.
                Bpid existing = (Bpid) getBpidsById().put(key, bpid);
                // For a blank key the new Bpid simply replaces the old entry; for a real key, a
                // different Bpid that was stored before is merged into the new one.
                if (key.trim().length() > 0) {
                    if (existing != null && bpid != null && existing != bpid) {
                        // The replaced Bpid's children are moved under the new one so no subtree
                        // is lost, and the old node is relabelled "CAN DELETE" with an empty
                        // value. Example: two Bpids keyed "e1" leave the second one cached,
                        // holding the first one's children.
                        ModelElement2[] children = existing.toChildrenArray();
                        if (children != null) {
                            for (int i = 0; i < children.length; i++) {
                                bpid.addChild(children[i]);
                            }
                        }
                        if (!"CAN DELETE".equals(existing.getKey())) {
                            existing.setKey("CAN DELETE");
                            existing.setValue("");
                        }
                    }
                }
            }
        }
    }

    // Finds bpid by id according to current rules.
    private Bpid findBpidById(String id) {
        if (id != null) {
            return (Bpid) getBpidsById().get(id);
        }
        return null;
    }

    // Lists all bpids requested by the UI or repository layer.
    private Bpid[] getAllBpids() {
        // The tree is read into the cache only on the first call; later calls return the cache as
        // it stands.
        ensureBpidTreeLoaded();
        return listBpids();
    }

    // Lists bpids requested by the UI or repository layer.
    private Bpid[] listBpids() {
        Hashtable bpidsById = getBpidsById();
        Bpid[] bpids = new Bpid[bpidsById.size()];
        bpidsById.values().toArray(bpids);
        return bpids;
    }

    // Sets the value for add queue.
    private void setAddQueue(Vector addQueue) {
        this.addQueue = addQueue;
    }

    // Returns the current value for add queue.
    private Vector getAddQueue() {
        return this.addQueue;
    }

    // Handles queue add processing for the active context.
    public void queueAdd(BpmnElement bpmnElement) {
        // Passes the tracker's enabled flag, so suppressed UI events still queue while the tracker
        // is enabled; rebuild calls queueAddIf with true to queue whatever UiFlags says.
        queueAddIf(bpmnElement, getChangeTracker().isEnabled());
    }

    // Handles queue add if processing for the active context.
    private void queueAddIf(BpmnElement bpmnElement, boolean changeTrackerEnabled) {
        // Nothing is queued for null, during applyUpdate, or when the tracker is disabled and
        // UiFlags reports suppression.
        if (bpmnElement == null || isInBatch() || (!changeTrackerEnabled && UiFlags.isSuppressed())) {
            return;
        }
        getAddQueue().add(bpmnElement);
        // Each accepted element marks the change tracker as changed.
        getChangeTracker().markChanged();
    }

    // Drains add queue for batch processing and removes selected entries.
    private BpmnElement[] drainAddQueue(BpmnElement[] ignoredElements) {
        // Passing null ignores nothing; sortAndFilter also empties the queue and drops duplicate
        // keys.
        return sortAndFilter(getAddQueue(), ignoredElements);
    }

    // Sets the value for defer queue.
    private void setDeferQueue(Vector deferQueue) {
        this.deferQueue = deferQueue;
    }

    // Returns the current value for defer queue.
    private Vector getDeferQueue() {
        return this.deferQueue;
    }

    // Handles defer element processing for the active context.
    public void deferElement(BpmnElement bpmnElement) {
        // Unlike queueAdd, suppression blocks deferral even while the change tracker is enabled.
        if (bpmnElement == null || isInBatch() || UiFlags.isSuppressed()) {
            return;
        }
        getDeferQueue().add(bpmnElement);
        getChangeTracker().markChanged();
    }

    // Drains defer queue for batch processing and removes selected entries.
    private BpmnElement[] drainDeferQueue(BpmnElement[] ignoredElements) {
        return this.sortAndFilter(getDeferQueue(), ignoredElements);
    }

    // Sets the value for in batch.
    private void setInBatch(boolean inBatch) {
        this.inBatch = inBatch;
    }

    // Determines whether in batch is active.
    private boolean isInBatch() {
        return this.inBatch;
    }

    // Sets the value for change tracker.
    private void setChangeTracker(ChangeTracker changeTracker) {
        this.changeTracker = changeTracker;
    }

    // Returns the current value for change tracker.
    private ChangeTracker getChangeTracker() {
        return this.changeTracker;
    }

    // Sets the value for loaded.
    private void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    // Returns whether the cache has been loaded for model.
    private boolean isLoaded() {
        return this.loaded;
    }

    // Loads the BPMN model elements and diagrams of the project into the element cache.
    private void loadElements() {
        ModelRepository2 repository = getModel().getModelRepository();
        DiagramIndex diagramIndex = repository.getDiagramIndex();
        // Model elements are fetched by the node type names, and each one is passed through
        // asElement, which wraps and caches it.
        String[] nodeTypeNames = new String[nodeTypes.size()];
        nodeTypes.keySet().toArray(nodeTypeNames);
        Iterator elements = repository.iteratorForTypes(nodeTypeNames);
        if (elements != null) {
            while (elements.hasNext()) {
                // asElement caches a ModelProxy for each element not cached yet; it doesn't load
                // again, because loaded was set before this method ran.
                asElement((IdentifiedElement) elements.next());
            }
        }
        String[] rootTypeNames = new String[rootTypes.size()];
        rootTypes.keySet().toArray(rootTypeNames);
        // Diagrams come from the diagram index, grouped by root type name; a missing index or
        // group adds nothing.
        if (diagramIndex != null) {
            for (int i = 0; i < rootTypeNames.length; i++) {
                DiagramGroup group = diagramIndex.getDiagramGroup(rootTypeNames[i]);
                if (group != null) {
                    Iterator diagrams = group.diagramIterator();
                    while (diagrams.hasNext()) {
                        Diagram2 diagram = (Diagram2) diagrams.next();
                        // asElement returns the diagram itself if it is a BpmnElement, or the
                        // cached element with its id; only when both fail is it wrapped in a
                        // BpmnElementWrapper2 and cached.
                        if (asElement(diagram) == null) {
                            addElement(new BpmnElementWrapper2(diagram));
                        }
                    }
                }
            }
        }
    }

    // Loads the element cache once; returns true when it was loaded by this call.
    boolean ensureLoaded() {
        // The flag is set before loading so that the asElement calls made by loadElements don't
        // start a second load.
        if (!isLoaded()) {
            setLoaded(true);
            loadElements();
            return true;
        }
        return false;
    }

    // Sets the value for syncing.
    private void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    // Determines whether syncing is active.
    private boolean isSyncing() {
        return this.syncing;
    }

    // Registers every BPID of the generated root tree in the BPID cache.
    private void loadBpidTree() {
        // Breadth-first walk: the visited vector also serves as the queue, growing while the
        // second loop reads it, so every nested level is reached.
        BpidRoot root = getGeneratedRoot(true);
        Vector visited = new Vector();
        // Top-level BPIDs are the root's "BPID" children.
        Iterator iterator = root.childIterator("BPID");
        if (iterator != null) {
            while (iterator.hasNext()) {
                Bpid bpid = (Bpid) iterator.next();
                addBpid(bpid);
                visited.add(bpid);
            }
        }
        for (int i = 0; i < visited.size(); i++) {
            Iterator children = ((Bpid) visited.get(i)).childIterator("BPID");
            if (children != null) {
                while (children.hasNext()) {
                    Bpid bpid = (Bpid) children.next();
                    addBpid(bpid);
                    visited.add(bpid);
                }
            }
        }
    }

    // Loads the BPID cache once; returns true when it was loaded by this call.
    boolean ensureBpidTreeLoaded() {
        // Loads only once; the flag stays set afterwards, so BPIDs created later reach the cache
        // only through addBpid calls elsewhere, such as those in findBpidFor.
        if (!isSyncing()) {
            setSyncing(true);
            loadBpidTree();
            return true;
        }
        return false;
    }

    // Sets the value for listener.
    private void setListener(BpidListener listener) {
        this.listener = listener;
    }

    // Returns the current value for listener.
    private BpidListener getListener() {
        return this.listener;
    }

    // Sets the value for element listeners.
    private void setElementListeners(Hashtable elementListeners) {
        this.elementListeners = elementListeners;
    }

    // Returns the current value for element listeners.
    private Hashtable getElementListeners() {
        return this.elementListeners;
    }

    // Adds the provided element listener to the current scope.
    public void addElementListener(BpmnElement bpmnElement, ElementListener elementListener) {
        // Listeners are grouped by element key, so two wrappers with the same key share a list; a
        // listener added twice is notified twice.
        Hashtable elementListeners = getElementListeners();
        Vector listeners = (Vector) elementListeners.get(bpmnElement.getKey());
        if (listeners == null) {
            listeners = new Vector();
            elementListeners.put(bpmnElement.getKey(), listeners);
        }
        listeners.add(elementListener);
    }

    // Removes the provided element listener from the current scope.
    public void removeElementListener(BpmnElement bpmnElement, ElementListener elementListener) {
        Hashtable elementListeners = getElementListeners();
        Vector listeners = (Vector) elementListeners.get(bpmnElement.getKey());
        if (listeners != null) {
            // Vector.remove drops one occurrence, so a listener added twice needs two removals.
            listeners.remove(elementListener);
            if (listeners.isEmpty()) {
                elementListeners.remove(bpmnElement.getKey());
            }
        }
    }

    // Returns the listeners registered for the element.
    ElementListener[] getListenersFor(BpmnElement bpmnElement) {
        // Returns null rather than an empty array when no listener is registered for the key.
        Vector listeners = (Vector) getElementListeners().get(bpmnElement.getKey());
        if (listeners != null) {
            ElementListener[] elementListeners = new ElementListener[listeners.size()];
            listeners.toArray(elementListeners);
            return elementListeners;
        }
        return null;
    }

    // Notifies all listeners that the model state has changed.
    public void notifyAllListeners() {
        Hashtable elementListeners = getElementListeners();
        Set keys = elementListeners.keySet();
        // The loop walks a snapshot of the keys and of each listener list, so onChange can remove
        // listeners (and with the last one its key) without disturbing the iteration.
        for (Object o : keys.toArray()) {
            String key = (String) o;
            Vector listeners = (Vector) elementListeners.get(key);
            // A list can be gone if an earlier onChange removed its last listener, so a null list
            // is skipped.
            if (listeners != null) {
                ElementListener[] elementListeners2 = new ElementListener[listeners.size()];
                listeners.toArray(elementListeners2);
                for (int i = 0; i < elementListeners2.length; i++) {
                    elementListeners2[i].onChange();
                }
            }
        }
    }

    // Sets the value for dirty.
    public void setDirty(boolean dirty) {
        getModel().setDirty(dirty);
    }

    // Determines whether hierarchical is active.
    public boolean isHierarchical(UpdateContext context) {
        // A context's own setting takes priority, and the project's setting applies only when no
        // context is given; applyScope compares the two by passing null and the context.
        if (context != null) {
            return context.isHierarchical();
        }
        return getModel().isHierarchical();
    }

    // Returns the counter for the bpid.
    public int getCounterFor(Bpid bpid, UpdateContext context) {
        // Prefers the counter the context holds as pending for this BPID, which applyUpdate may
        // have raised above the stored one, and falls back to the stored counter.
        Integer counter = null;
        if (context != null) {
            counter = context.counterFor(bpid);
        }
        if (counter != null) {
            return counter;
        }
        return bpid.getCounter();
    }

    // Returns the default counter for the active model.
    public int getDefaultCounter(UpdateContext context) {
        // Same rule for the top-level counter: the context's pending value first, else the value
        // stored on the generated root.
        if (context != null) {
            return context.getDefaultCounter();
        }
        return getCounter();
    }

    // Ensures the required data or state exists for bpid for.
    void ensureBpidFor(BpmnElement bpmnElement) {
        ensureBpidIfMissing(bpmnElement);
    }

    // Ensures bpid if missing exists for the active context.
    private void ensureBpidIfMissing(BpmnElement bpmnElement) {
        if (bpmnElement != null) {
            // Only looks the BPID up and never creates one; findBpidFor puts the top-level BPIDs
            // it passes into the cache.
            if (findBpidById(bpmnElement.getKey()) == null) {
                findBpidFor(bpmnElement);
            }
        }
    }

    // Finds the BPID node matching the provided domain element key.
    Bpid findBpidFor(BpmnElement element) {
        // The stack holds the element and all its ancestors, with the topmost ancestor on top, so
        // the walk can start at the root level.
        Stack stack = new Stack();
        BpmnElement e = element;
        while (e != null) {
            stack.push(e);
            e = e.getParentElement();
        }
        boolean found = false;
        Bpid child = null;
        if (!stack.isEmpty()) {
            String key = ((BpmnElement) stack.pop()).getKey();
            // With create false, a project without a GeneratedBPIDs root is left untouched and the
            // tree walk is skipped.
            BpidRoot root = getGeneratedRoot(false);
            if (root != null) {
                Iterator iterator = root.childIterator("BPID");
                if (iterator != null) {
                    while (!found && iterator.hasNext()) {
                        Bpid b = (Bpid) iterator.next();
                        // Each top-level BPID the scan passes goes into the cache, whether it
                        // matches or not.
                        this.addBpid(b);
                        if (key.equals(b)) {
                            found = true;
                            child = b;
                        }
                    }
                    while (found && !stack.isEmpty()) {
                        found = false;
                        stack.pop();
                        Iterator children = child.childIterator("BPID");
                        if (children != null) {
                            while (!found && children.hasNext()) {
                                Bpid b = (Bpid) children.next();
                                this.addBpid(b);
                                if (key.equals(b)) {
                                    found = true;
                                    child = b;
                                }
                            }
                        }
                    }
                    // A walk that ends without a match clears the result rather than keeping a
                    // partial one.
                    if (!found) {
                        child = null;
                    }
                }
            }
        }
        // Falls back to the BPID cache by the element's own key, so a cached BPID is found
        // whatever the tree walk gave.
        if (child == null && element != null) {
            child = this.findBpidById(element.getKey());
        }
        return child;
    }

    // Returns the BPID of the element, creating it and the BPIDs of its ancestors when requested.
    private Bpid getOrCreateBpid(BpmnElement bpmnElement, UpdateContext context, boolean create) {
        Bpid bpid = null;
        if (bpmnElement != null) {
            // An existing BPID is returned at once; with create set, a deleted one is undeleted
            // first, so an element that comes back gets its old node.
            bpid = findBpidFor(bpmnElement);
            if (bpid != null) {
                if (bpid != null && bpid.isDeleted() && create) {
                    bpid.undelete(null);
                }
                return bpid;
            }
        }
        // Otherwise the element and its ancestors are stacked, topmost on top; the seen table
        // stops at the first repeated key, so a cycle in the parent chain can't loop forever.
        Stack hierarchy = new Stack();
        Hashtable seen = new Hashtable();
        for (BpmnElement candidate = bpmnElement; candidate != null && seen.put(candidate.getKey(), marker) == null; candidate = candidate.getParentElement()) {
            hierarchy.push(candidate);
        }
        ModelRepository2 repository = getModel().getModelRepository();
        // Top-down pass: each level is found or created under the BPID of the level above, held in
        // parentBpid. Example: a task in lane L in pool P gives P's BPID under the root, then L's
        // under P's, then the task's under L's.
        while (!hierarchy.isEmpty()) {
            BpmnElement current = (BpmnElement) hierarchy.pop();
            String key = current.getKey();
            Bpid parentBpid = bpid;
            bpid = findBpidFor(current);
            if (bpid == null) {
                if (parentBpid != null) {
                    // A child of the parent BPID with the same key is reused before a new one is
                    // created.
                    Iterator children = parentBpid.childIterator();
                    while (bpid == null && children.hasNext()) {
                        bpid = (Bpid) children.next();
                        if (!key.equals(bpid.getKey())) {
                            bpid = null;
                        }
                    }
                    if (bpid == null && create) {
                        // A new BPID takes the context's pending value when there is one, else the
                        // element's default name.
                        bpid = (Bpid) parentBpid.createChild("BPID");
                        bpid.setKey(key);
                        if (context != null && context.hasValueFor(key)) {
                            bpid.setValue(context.valueFor(key));
                        }
                        else {
                            bpid.setValue(current.getDefaultName());
                        }
                    }
                }
                else {
                    // At the top level every GeneratedBPIDs root is searched; the first root seen
                    // receives new nodes, and a root is created only when the repository has none.
                    BpidRoot root = null;
                    Iterator roots = repository.iteratorFor("GeneratedBPIDs");
                    while (bpid == null && roots.hasNext()) {
                        BpidRoot iteratorRoot = (BpidRoot) roots.next();
                        if (root == null) {
                            root = iteratorRoot;
                        }
                        Iterator children = iteratorRoot.childIterator();
                        while (bpid == null && children.hasNext()) {
                            bpid = (Bpid) children.next();
                            if (!key.equals(bpid.getKey())) {
                                bpid = null;
                            }
                        }
                    }
                    if (bpid == null && create) {
                        if (root == null) {
                            root = (BpidRoot) repository.createElement("GeneratedBPIDs");
                            root.setNameForCreate("GeneratedBPIDs");
                        }
                        bpid = (Bpid) root.createChild("BPID");
                        bpid.setKey(key);
                        if (context != null && context.hasValueFor(key)) {
                            bpid.setValue(context.valueFor(key));
                        }
                        else {
                            bpid.setValue(current.getDefaultName());
                        }
                    }
                }
            }
            // Without create, a missing level ends the walk and null is returned, since the levels
            // below would have no parent BPID.
            if (bpid == null) {
                break;
            }
        }
        // Only the final BPID is undeleted; ancestors found along the way keep their deleted
        // state.
        if (bpid != null && bpid.isDeleted() && create) {
            bpid.undelete(null);
        }
        return bpid;
    }

    // Returns the generated BPID root, creating it when requested.
    public BpidRoot getGeneratedRoot(boolean create) {
        // The first GeneratedBPIDs element in the repository is the root; with create false and
        // none present, null is returned.
        ModelRepository2 repository = getModel().getModelRepository();
        Iterator roots = repository.iteratorFor("GeneratedBPIDs");
        if (roots.hasNext()) {
            return (BpidRoot) roots.next();
        }
        if (create) {
            BpidRoot root = (BpidRoot) repository.createElement("GeneratedBPIDs");
            root.setNameForCreate("GeneratedBPIDs");
            return root;
        }
        return null;
    }

    // Sets the value for prefix.
    public void setPrefix(String prefix) {
        // Prefix, suffix, pad width and the top-level counter are all stored on the generated
        // root, and each accessor creates the root if it is missing.
        getGeneratedRoot(true).setPrefix(prefix);
    }

    // Returns the current value for prefix.
    public String getPrefix() {
        return getGeneratedRoot(true).getPrefix();
    }

    // Sets the value for suffix.
    public void setSuffix(String suffix) {
        getGeneratedRoot(true).setSuffix(suffix);
    }

    // Returns the current value for suffix.
    public String getSuffix() {
        return getGeneratedRoot(true).getSuffix();
    }

    // Sets the value for pad width.
    public void setPadWidth(int padWidth) {
        getGeneratedRoot(true).setPadWidth(padWidth);
    }

    // Returns the current value for pad width.
    public int getPadWidth() {
        return getGeneratedRoot(true).getPadWidth();
    }

    // Sets the value for counter.
    public void setCounter(int counter) {
        getGeneratedRoot(true).setCounter(counter);
    }

    // Returns the current value for counter.
    public int getCounter() {
        return getGeneratedRoot(true).getCounter();
    }

    // Begins update for the active UI or model context.
    public void beginUpdate() {
        // Only the change tracker's batch flag is set; the inBatch field that queueAdd checks is
        // separate and is set by applyUpdate.
        this.getChangeTracker().setBatch(true);
    }

    // Ends update for the active UI or model context.
    public void endUpdate() {
        this.getChangeTracker().setBatch(false);
    }

    // Updates all for the active UI or model context.
    public void updateAll(UpdateContext context) {
        updateWith(context, false);
    }

    // Updates with for the active UI or model context.
    void updateWith(UpdateContext context, boolean forced) {
        // Turns on every step of applyUpdate; forced makes applyUpdate assign BPIDs without
        // renaming elements, generating deferred ids or writing counters.
        UpdateOptions options = new UpdateOptions();
        options.setAssignIds(true);
        options.setRenameElements(true);
        options.setProcessDeferred(true);
        options.setRenumber(true);
        options.setForced(forced);
        this.applyUpdate(context, options);
    }

    // Updates without bpids for the active UI or model context.
    public void updateWithoutBpids(UpdateContext context) {
        // Only assignIds is set, so queued elements get BPIDs and the context's counters are
        // raised, but no element is renamed and stored counters stay as they are. Both queues are
        // still drained, so elements deferred before this call are dropped without renaming.
        UpdateOptions options = new UpdateOptions();
        options.setAssignIds(true);
        this.applyUpdate(context, options);
    }

    // Applies the queued element changes to the BPIDs according to the options.
    private void applyUpdate(UpdateContext context, UpdateOptions options) {
        CompoundEdit compoundEdit = null;
        ChangeLog changeLog = ChangeLog.current();
        boolean useLog = false;
        boolean applyForced = options.isForced();
        // Forced mode comes from the options or from a busy ChangeLog; it turns off edit grouping
        // and all the renaming and renumbering steps below.
        if (!applyForced && changeLog != null) {
            applyForced = changeLog.isBusy();
        }
        // While the log records, all changes of this update are grouped in one CompoundEdit, whose
        // mode depends on whether the log already has pending edits.
        if (changeLog != null && changeLog.isRecording() && !applyForced) {
            useLog = true;
            compoundEdit = new CompoundEdit();
            if (changeLog.pendingCount() > 0) {
                compoundEdit.setMode(1);
            }
            else {
                compoundEdit.setMode(0);
                compoundEdit.setSkipIfEmpty(true);
            }
        }
        try {
            // inBatch makes queueAdd and deferElement ignore elements while the queues are
            // processed; the finally block clears it even if a step throws.
            this.setInBatch(true);
            Project2 model = this.getModel();
            boolean isHierarchical = this.isHierarchical(context);
            BpidRoot root = this.getGeneratedRoot(true);
            // Both queues are drained up front, sorted and free of duplicate keys, so elements
            // queued from here on wait for the next update.
            BpmnElement[] addQueue = this.drainAddQueue(null);
            BpmnElement[] deferQueue = this.drainDeferQueue(null);
            if (options.processDeferred()) {
                // Deferred elements get an empty pending value, so generateUniqueId later sees
                // their current id as blank and generates a new one.
                for (int i = 0; i < deferQueue.length; i++) {
                    context.setValueFor(deferQueue[i], "");
                }
            }
            if (options.assignIds()) {
                Hashtable changedBpidsById = new Hashtable();
                for (int e = 0; e < addQueue.length; e++) {
                    // A ModelBinding with no model element gets no BPID; listeners are told it
                    // changed and it is skipped.
                    if (addQueue[e] instanceof ModelBinding) {
                        ModelBinding modelBinding = (ModelBinding) addQueue[e];
                        if (modelBinding.getFromModelElement() == null) {
                            this.getListener().elementChanged(addQueue[e]);
                            continue;
                        }
                    }
                    // With create true a BPID is always returned, with the ancestors' BPIDs
                    // created and a deleted one undeleted as needed.
                    Bpid bpid = this.getOrCreateBpid(addQueue[e], context, true);
                    String id = bpid.getKey();
                    // The context's pending value wins over the element's default name; a BPID
                    // whose value really changes is collected for the counter pass and listeners
                    // are notified.
                    if (context != null && context.hasValueFor(id)) {
                        String oldValue = bpid.getValue();
                        String newValue = context.valueFor(id);
                        // null and empty count as equal, so a missing value doesn't count as a
                        // change.
                        if (!sameIgnoringNull(oldValue, newValue)) {
                            bpid.setValue(newValue);
                            changedBpidsById.put(id, bpid);
                            this.getListener().elementChanged(addQueue[e]);
                        }
                    }
                    else {
                        String oldValue = bpid.getValue();
                        String newValue = addQueue[e].getDefaultName();
                        if (!sameIgnoringNull(oldValue, newValue)) {
                            bpid.setValue(newValue);
                            changedBpidsById.put(id, bpid);
                            this.getListener().elementChanged(addQueue[e]);
                        }
                    }
                    // The BPID is moved under its parent's BPID, or under the root for a top-level
                    // element, whenever it sits elsewhere, as when the element's parent has
                    // changed.
                    BpmnElement parentBpmnElement = addQueue[e].getParentElement();
                    if (parentBpmnElement != null) {
                        Bpid parentBpid = this.getOrCreateBpid(parentBpmnElement, context, true);
                        if (bpid.getParentBpid() != parentBpid) {
                            parentBpid.addChild(bpid);
                            changedBpidsById.put(id, bpid);
                            this.getListener().elementChanged(addQueue[e]);
                        }
                    }
                    else if (bpid.getParent() != root) {
                        root.addChild(bpid);
                        changedBpidsById.put(id, bpid);
                        this.getListener().elementChanged(addQueue[e]);
                    }
                }
                // Counter pass: each changed BPID's value is parsed as a counter, and the parent's
                // pending counter is raised to at least that number. Example: with prefix "ID",
                // value "ID17" under a parent counter of 12 makes the parent's pending counter 17.
                Bpid[] changedBpids = new Bpid[changedBpidsById.size()];
                changedBpidsById.values().toArray(changedBpids);
                // Values that don't parse give -1 and raise nothing; context must be non-null
                // whenever ids are assigned, since it is used directly here.
                int counter = context.getDefaultCounter();
                for (int e = 0; e < changedBpids.length; e++) {
                    int newId = this.parseCounter(model, changedBpids[e].getValue());
                    Bpid parentBpid = changedBpids[e].getParentBpid();
                    if (parentBpid != null) {
                        Integer parentCounter = context.counterFor(parentBpid);
                        int pCounter;
                        if (parentCounter != null) {
                            pCounter = parentCounter;
                        }
                        else {
                            pCounter = parentBpid.getCounter();
                        }
                        context.setCounterFor(parentBpid, (int) Math.max((long) pCounter, (long) newId));
                    }
                    // In hierarchical mode only top-level BPIDs raise the default counter; in flat
                    // mode every BPID shares it.
                    if (!isHierarchical || parentBpid == null) {
                        counter = (int) Math.max((long) counter, (long) newId);
                    }
                }
                context.setDefaultCounter(counter);
            }
            // Skipped when forced. A queued element whose id is not blank is set to
            // generateUniqueId's result, which is the old id itself when that id is free, so only
            // clashing ids change.
            if (!applyForced && options.renameElements()) {
                for (int e = 0; e < addQueue.length; e++) {
                    // Deleted elements are only reported to listeners, never renamed.
                    if (addQueue[e].isDeleted()) {
                        this.getListener().elementChanged(addQueue[e]);
                    }
                    else if (addQueue[e] instanceof ModelBinding) {
                        ModelBinding modelBinding = (ModelBinding) addQueue[e];
                        if (modelBinding.getFromModelElement() == null) {
                            this.getListener().elementChanged(addQueue[e]);
                        }
                        else {
                            String id = addQueue[e].getKey();
                            String oldValue;
                            if (context == null || !context.hasValueFor(id)) {
                                oldValue = addQueue[e].getDefaultName();
                            }
                            else {
                                oldValue = context.valueFor(id);
                            }
                            // Blank ids stay blank here; only deferred elements get ids generated
                            // from nothing.
                            if (oldValue != null && oldValue.trim().length() > 0) {
                                String newValue = this.generateUniqueId(addQueue[e], context);
                                if (!oldValue.equals(newValue)) {
                                    // With the log active, the element is attached to it before
                                    // setName, so the rename is recorded in the CompoundEdit.
                                    if (useLog) {
                                        addQueue[e].attachLog(changeLog);
                                    }
                                    addQueue[e].setName(newValue);
                                    this.getListener().elementChanged(addQueue[e]);
                                    // The BPID takes the new id too, so the element's name and its
                                    // BPID value stay the same.
                                    this.getOrCreateBpid(addQueue[e], context, true).setValue(newValue);
                                }
                            }
                        }
                    }
                    else {
                        // Same steps as the ModelBinding case above, for elements of any other
                        // kind.
                        String id = addQueue[e].getKey();
                        String oldValue;
                        if (context == null || !context.hasValueFor(id)) {
                            oldValue = addQueue[e].getDefaultName();
                        }
                        else {
                            oldValue = context.valueFor(id);
                        }
                        if (oldValue != null && oldValue.trim().length() > 0) {
                            String newValue = this.generateUniqueId(addQueue[e], context);
                            if (!oldValue.equals(newValue)) {
                                if (useLog) {
                                    addQueue[e].attachLog(changeLog);
                                }
                                addQueue[e].setName(newValue);
                                this.getListener().elementChanged(addQueue[e]);
                                this.getOrCreateBpid(addQueue[e], context, true).setValue(newValue);
                            }
                        }
                    }
                }
            }
            // Deferred elements are always renamed, since their pending value was blanked above;
            // when forced they keep their old names.
            if (!applyForced && options.processDeferred()) {
                for (int i = 0; i < deferQueue.length; i++) {
                    String newValue = this.generateUniqueId(deferQueue[i], context);
                    if (useLog) {
                        deferQueue[i].attachLog(changeLog);
                    }
                    deferQueue[i].setName(newValue);
                    this.getListener().elementChanged(deferQueue[i]);
                    this.getOrCreateBpid(deferQueue[i], context, true).setValue(newValue);
                }
            }
            // The context's pending counters are written to their BPIDs and the top-level counter
            // to the root, making the raises above permanent.
            if (!applyForced && options.renumber()) {
                Bpid[] bpids = context.getBpids();
                for (int i = 0; i < bpids.length; i++) {
                    Integer counter = context.counterFor(bpids[i]);
                    bpids[i].setCounter(counter);
                }
                this.setCounter(context.getDefaultCounter());
            }
        }
        finally {
            this.setInBatch(false);
        }
        // The listener gets the forced flag once the batch has ended; applyScope does the same.
        this.getListener().setChanging(applyForced);
        if (useLog) {
            compoundEdit.end();
        }
    }

    // Checks the ids of the scope for uniqueness and optionally regenerates and applies them.
    public void applyScope(UpdateContext context, UpdateScope options) {
        CompoundEdit compoundEdit = null;
        ChangeLog changeLog = ChangeLog.current();
        boolean useLog = false;
        // A busy ChangeLog forces the scope: no CompoundEdit is opened and the listener is told
        // changes are forced.
        boolean forced = changeLog != null && changeLog.isBusy();
        if (changeLog != null && changeLog.isRecording() && !forced) {
            useLog = true;
            compoundEdit = new CompoundEdit();
            compoundEdit.setMode(0);
        }
        // The tracker is the context's set of elements whose ids are currently unique; isIdFree
        // reads it after this call.
        ElementSet trackerElements = context.getTracker();
        BpmnElement[] targetElements;
        // Targets: the explicit scope first; then all cached elements when the project is
        // hierarchical but the context is flat, because flat ids are checked against the whole
        // tree; otherwise the context's own elements.
        if (options.hasElements()) {
            targetElements = options.elements();
        }
        else if (context != null && this.isHierarchical(null) && !this.isHierarchical(context)) {
            targetElements = this.getAllElements();
        }
        else {
            targetElements = context.getElements();
        }
        // Each target is added to or removed from the tracker, so for those elements the tracker
        // reflects this check, not an earlier one.
        for (int e = 0; e < targetElements.length; e++) {
            if (this.isUnique(targetElements[e], context)) {
                trackerElements.add(targetElements[e]);
            }
            else {
                trackerElements.remove(targetElements[e]);
            }
        }
        if (options.updateIds()) {
            BpmnElement[] updateScopeElements;
            if (options.hasElements()) {
                updateScopeElements = options.elements();
            }
            else {
                // Without an explicit scope, all the context's elements are regenerated. Their
                // current free ids are kept, since generateUniqueId returns them unchanged.
                updateScopeElements = targetElements;
            }
            // Each result is stored in the context before the next element is handled, so
            // collectUsedIds sees it and a later element can't be given the same id.
            for (int i = 0; i < updateScopeElements.length; i++) {
                String uniqueId = this.generateUniqueId(updateScopeElements[i], context);
                context.setValueFor(updateScopeElements[i], uniqueId);
            }
        }
        // Applies the pending values: each element is renamed to its context value, and the
        // context's counters are written to the BPIDs and the root.
        if (options.updateCounters()) {
            BpmnElement[] elements;
            if (options.hasElements()) {
                elements = options.elements();
            }
            else {
                elements = context.getElements();
            }
            for (int i = 0; i < elements.length; i++) {
                String mapValue = context.valueFor(elements[i]);
                if (useLog) {
                    elements[i].attachLog(changeLog);
                }
                elements[i].setName(mapValue);
                this.getListener().elementChanged(elements[i]);
            }
            Bpid[] bpids = context.getBpids();
            for (int i = 0; i < bpids.length; i++) {
                Integer counter = context.counterFor(bpids[i]);
                bpids[i].setCounter(counter);
            }
            this.setCounter(context.getDefaultCounter());
        }
        this.getListener().setChanging(forced);
        if (useLog) {
            compoundEdit.end();
        }
    }

    // Rebuilds the requested in-memory state from the current model.
    public void rebuild(UpdateContext context) {
        // Every BPID starts out in lost; those reached from a current element are removed below,
        // and the rest are deleted at the end.
        Hashtable lost = new Hashtable();
        Bpid[] oldBpids = this.getAllBpids();
        for (int b = 0; b < oldBpids.length; b++) {
            lost.put(oldBpids[b].getId(), oldBpids[b]);
        }
        BpmnElement[] proxies = this.getAllElements();
        // The result of getMetaModelElement is discarded; the call is made on every proxy's
        // binding before the elements are listed again.
        for (int i = 0; i < proxies.length; i++) {
            if (proxies[i] instanceof ModelProxy) {
                ModelProxy proxy = (ModelProxy) proxies[i];
                proxy.getBinding().getMetaModelElement();
            }
        }
        BpmnElement[] newElements = this.getAllElements();
        for (int e = 0; e < newElements.length; e++) {
            // Creating or finding the BPID of each current element both keeps that BPID out of
            // lost and builds any missing ancestor BPIDs.
            Bpid bpid = this.getOrCreateBpid(newElements[e], context, true);
            lost.remove(bpid.getId());
            // Passing true queues the element even while UI events are suppressed.
            this.queueAddIf(newElements[e], true);
        }
        // Order matters: BPIDs are first placed and counters raised, then applyScope regenerates
        // clashing ids and writes names and counters, and recountCounters last derives every
        // counter from the ids that were kept.
        this.updateWithoutBpids(context);
        UpdateScope options = new UpdateScope();
        options.setUpdateIds(true);
        options.setUpdateCounters(true);
        this.applyScope(context, options);
        this.recountCounters(context);
        Bpid[] lostBpids = new Bpid[lost.size()];
        lost.values().toArray(lostBpids);
        for (int l = 0; l < lostBpids.length; l++) {
            // BPIDs no element reached are deleted only after the update, so they still counted as
            // used ids during it.
            lostBpids[l].delete(null);
        }
    }

    // Handles renumber all processing for the active context.
    public void renumberAll(UpdateContext context) {
        // Every BPID counter and the top-level counter are reset to 0 and all element names
        // cleared, so each id is generated afresh; with prefix "T" and pad width 3 the first one
        // is "T001".
        Hashtable lost = new Hashtable();
        Bpid[] oldBpids = this.getAllBpids();
        for (int b = 0; b < oldBpids.length; b++) {
            lost.put(oldBpids[b].getId(), oldBpids[b]);
            oldBpids[b].setCounter(0);
        }
        this.setCounter(0);
        BpmnElement[] oldElements = this.getAllElements();
        for (int e = 0; e < oldElements.length; e++) {
            Bpid bpid = this.getOrCreateBpid(oldElements[e], context, true);
            lost.remove(bpid.getId());
            oldElements[e].setName(null);
            this.getListener().elementChanged(oldElements[e]);
            // queueAdd honours the suppression rules, so under suppression with the tracker
            // disabled an element is not queued.
            this.queueAdd(oldElements[e]);
        }
        this.updateWithoutBpids(context);
        // Deferral comes after updateWithoutBpids because that call drains the defer queue too.
        for (int e = 0; e < oldElements.length; e++) {
            this.deferElement(oldElements[e]);
        }
        this.updateAll(context);
        Bpid[] lostBpids = new Bpid[lost.size()];
        lost.values().toArray(lostBpids);
        for (int l = 0; l < lostBpids.length; l++) {
            lostBpids[l].delete(null);
        }
        this.getListener().setChanging(false);
    }

    // Deletes the bpids of deleted elements.
    public void removeDeleted() {
        // Raises syncing for the duration and restores the earlier value in finally, so a call to
        // ensureBpidTreeLoaded in the meantime does not load the tree.
        boolean wasSyncing = this.isSyncing();
        try {
            this.setSyncing(true);
            UpdateContext context = new UpdateContext(this.getModel());
            // Uses listElements, not getAllElements, so only elements already cached are checked
            // and the cache isn't loaded.
            BpmnElement[] elements = this.listElements();
            for (int e = 0; e < elements.length; e++) {
                if (elements[e] instanceof Diagram2) {
                    Diagram2 diagram = (Diagram2) elements[e];
                    if (!diagram.isDeleted()) {
                        continue;
                    }
                    // create false: a deleted element without a BPID is skipped instead of getting
                    // one.
                    Bpid bpid = this.getOrCreateBpid(elements[e], context, false);
                    if (bpid != null && !bpid.isDeleted()) {
                        bpid.delete(null);
                    }
                }
                else if (elements[e] instanceof ModelElement2) {
                    ModelElement2 meshNode = (ModelElement2) elements[e];
                    if (!meshNode.isDeleted()) {
                        continue;
                    }
                    Bpid bpid = this.getOrCreateBpid(elements[e], context, false);
                    if (bpid != null && !bpid.isDeleted()) {
                        bpid.delete(null);
                    }
                }
            }
        }
        finally {
            this.setSyncing(wasSyncing);
        }
    }

    // Determines whether the element's id is empty or not used by another bpid.
    private boolean isUnique(BpmnElement bpmnElement, UpdateContext context) {
        Project2 model = this.getModel();
        String id = bpmnElement.getKey();
        String oldId;
        // The id checked is the context's pending value, or else the element's default name.
        if (context != null && context.hasValueFor(id)) {
            oldId = context.valueFor(id);
        }
        else {
            oldId = bpmnElement.getDefaultName();
        }
        // Blank ids count as unique, leaving their generation to generateUniqueId.
        if (oldId == null || oldId.trim().length() == 0) {
            return true;
        }
        UsedIds used = this.collectUsedIds(bpmnElement, context);
        // An id clashes by full text or by counter: with prefix "ID", "ID007" clashes with a
        // sibling "ID7" because both parse to 7.
        if (used.contains(oldId)) {
            return false;
        }
        int counter = this.parseCounter(model, oldId);
        if (counter != -1 && used.contains(counter)) {
            return false;
        }
        return true;
    }

    // Returns the element's id if it is free, otherwise the next free generated id.
    private String generateUniqueId(BpmnElement bpmnElement, UpdateContext context) {
        Project2 model = this.getModel();
        UsedIds used = this.collectUsedIds(bpmnElement, context);
        // Creates the element's BPID if needed, because in hierarchical mode its parent BPID
        // decides which counter is used.
        Bpid bpid = this.getOrCreateBpid(bpmnElement, context, true);
        Bpid parent = null;
        boolean isHierarchical = this.isHierarchical(context);
        if (isHierarchical) {
            parent = bpid.getParentBpid();
        }
        String key = bpmnElement.getKey();
        String oldId;
        if (context != null && context.hasValueFor(key)) {
            oldId = context.valueFor(key);
        }
        else {
            oldId = bpmnElement.getDefaultName();
        }
        // The current id is kept when it isn't blank and clashes neither by text nor by parsed
        // counter.
        if (oldId != null && oldId.trim().length() > 0 && !used.contains(oldId)) {
            int oldCounter = this.parseCounter(model, oldId);
            if (oldCounter == -1 || !used.contains(oldCounter)) {
                return oldId;
            }
        }
        int counter;
        // Counting resumes from the parent's counter in hierarchical mode, else from the top-level
        // counter; both prefer the context's pending value.
        if (isHierarchical && parent != null) {
            counter = this.getCounterFor(parent, context);
        }
        else {
            counter = this.getDefaultCounter(context);
        }
        String prefix = this.getPrefix();
        String suffix = this.getSuffix();
        int padding = this.getPadWidth();
        String id;
        // Candidate loop: increment, build prefix, zero padding, number and suffix, and stop at
        // the first id whose text and counter are both free. Example: prefix "T", pad width 3,
        // counter 4 and "T005" taken gives "T006".
        while (true) {
            ++counter;
            StringBuffer newId = new StringBuffer();
            this.replacePlaceholder(prefix, newId, "{project_name}", model);
            // A pad width of -1 turns zero-filling off.
            if (padding != -1) {
                String idCounter = String.valueOf(counter);
                int length = idCounter.length();
                if (length < padding) {
                    // The loop runs from len down to 0, appending padding minus length zeros:
                    // width 3 and counter 5 append two zeros, giving "005".
                    int len = padding - length - 1;
                    for (int i = len; i >= 0; --i) {
                        newId.append('0');
                    }
                }
            }
            newId.append(counter);
            this.replacePlaceholder(suffix, newId, "{project_name}", model);
            id = newId.toString();
            if (!used.contains(id) && !used.contains(counter)) {
                break;
            }
        }
        // The final counter goes back into the context, so the next id under the same parent, or
        // at top level, starts after it.
        if (isHierarchical && parent != null) {
            context.setCounterFor(parent, counter);
        }
        else {
            context.setDefaultCounter(counter);
        }
        return id;
    }

    // Collects the ids already used by the other bpids in the element's scope.
    private UsedIds collectUsedIds(BpmnElement bpmnElement, UpdateContext context) {
        Project2 model = this.getModel();
        UsedIds used = new UsedIds();
        // Creates the element's BPID if needed, since its parent BPID and its own node are needed
        // to pick and skip entries.
        Bpid bpid = this.getOrCreateBpid(bpmnElement, context, true);
        Bpid parent = null;
        boolean isHierarchical = this.isHierarchical(context);
        if (isHierarchical) {
            parent = bpid.getParentBpid();
        }
        // In hierarchical mode only siblings under the same parent BPID count; top-level BPIDs, or
        // every BPID in flat mode, are collected from the roots below.
        if (parent != null) {
            Iterator children = parent.childIterator();
            while (children.hasNext()) {
                Bpid child = (Bpid) children.next();
                if (child != bpid) {
                    String key = child.getKey();
                    BpmnElement childElement = this.findElementById(key);
                    // BPIDs of deleted elements don't block an id; BPIDs whose element isn't
                    // cached still do.
                    if (childElement == null || !childElement.isDeleted()) {
                        // The context's pending value replaces the stored one, so ids given out
                        // earlier in the same update are seen.
                        if (context != null && context.hasValueFor(key)) {
                            String value = context.valueFor(key);
                            used.add(value, child);
                            // Each id is also recorded by its parsed counter, which is -1 for ids
                            // that don't fit the format.
                            used.add(this.parseCounter(model, value), child);
                        }
                        else {
                            String oldValue = nullToEmpty(child.getValue());
                            used.add(oldValue, child);
                            used.add(this.parseCounter(model, oldValue), child);
                        }
                    }
                }
            }
        }
        else {
            // Breadth-first over a queue of iterators: one per root, then one per child in flat
            // mode, so flat mode covers the whole tree.
            Vector iterators = new Vector();
            ModelRepository2 repository = model.getModelRepository();
            Iterator roots = repository.iteratorFor("GeneratedBPIDs");
            while (roots.hasNext()) {
                BpidRoot root = (BpidRoot) roots.next();
                iterators.add(root.childIterator());
            }
            while (!iterators.isEmpty()) {
                Iterator children = (Iterator) iterators.remove(0);
                while (children.hasNext()) {
                    Bpid child = (Bpid) children.next();
                    if (child != bpid) {
                        String key = child.getKey();
                        BpmnElement childElement = this.findElementById(key);
                        if (childElement == null || !childElement.isDeleted()) {
                            if (context != null && context.hasValueFor(key)) {
                                String value = context.valueFor(key);
                                used.add(value, child);
                                used.add(this.parseCounter(model, value), child);
                            }
                            else {
                                String oldValue = nullToEmpty(child.getValue());
                                used.add(oldValue, child);
                                used.add(this.parseCounter(model, oldValue), child);
                            }
                        }
                    }
                    if (!isHierarchical) {
                        iterators.add(child.childIterator());
                    }
                }
            }
        }
        return used;
    }

    // Returns the full id, prefixed with the parent ids when ids are hierarchical.
    public String getFullId(BpmnElement bpmnElement, UpdateContext context) {
        String id;
        Bpid bpid = null;
        // A pending value in the context is used as it is and leaves bpid null, so the parent path
        // then comes from the element chain, not the BPID chain.
        if (context != null && context.hasValueFor(bpmnElement)) {
            id = context.valueFor(bpmnElement);
        }
        else {
            // create false: reading an id never creates a BPID; without one, the element's default
            // name is used.
            bpid = this.getOrCreateBpid(bpmnElement, context, false);
            if (bpid != null) {
                id = nullToEmpty(bpid.getValue());
            }
            else {
                id = bpmnElement.getDefaultName();
            }
        }
        // In flat mode the element's own id is the full id, with no parent path.
        if (!this.isHierarchical(context)) {
            return id;
        }
        if (bpid != null) {
            Bpid parentBid = bpid.getParentBpid();
            while (parentBid != null) {
                String pKey = parentBid.getKey();
                String pValue;
                if (context != null && context.hasValueFor(pKey)) {
                    pValue = context.valueFor(pKey);
                }
                else {
                    pValue = nullToEmpty(parentBid.getValue());
                }
                // Parent ids are put in front one level at a time. Example: element "3" under lane
                // "2" under pool "1" gives "2.3", then "1.2.3".
                id = pValue + "." + id;
                parentBid = parentBid.getParentBpid();
            }
        }
        else {
            // Without a BPID, the recursion climbs the element's parents, each one giving its own
            // full id.
            BpmnElement parentElement = bpmnElement.getParentElement();
            if (parentElement != null) {
                String parentId = this.getFullId(parentElement, context);
                id = parentId + "." + id;
            }
        }
        return id;
    }

    // Recounts counters based on the current model state.
    public void recountCounters(UpdateContext context) {
        Project2 model = this.getModel();
        ModelRepository2 repository = model.getModelRepository();
        boolean isHierarchical = this.isHierarchical(context);
        // Starts at 0, so ids that don't parse (giving -1) never lower it, and a model without
        // numeric ids ends with counters of 0.
        int defaultCounter = 0;
        Hashtable bpidCounters = new Hashtable();
        Vector iterators = new Vector();
        Iterator roots = repository.iteratorFor("GeneratedBPIDs");
        while (roots.hasNext()) {
            BpidRoot root = (BpidRoot) roots.next();
            iterators.add(root.childIterator());
        }
        // First pass, breadth-first over all roots: each BPID's id (pending value first) is parsed
        // into a counter, and in hierarchical mode only top-level BPIDs raise the default counter.
        while (!iterators.isEmpty()) {
            Iterator children = (Iterator) iterators.remove(0);
            while (children.hasNext()) {
                Bpid child = (Bpid) children.next();
                String key = child.getKey();
                int counter;
                if (context != null && context.hasValueFor(key)) {
                    counter = this.parseCounter(model, context.valueFor(key));
                }
                else {
                    counter = this.parseCounter(model, nullToEmpty(child.getValue()));
                }
                bpidCounters.put(child, new Integer(counter));
                iterators.add(child.childIterator());
                if (isHierarchical && child.getParentBpid() != null) {
                    continue;
                }
                defaultCounter = (int) Math.max((long) defaultCounter, (long) counter);
            }
        }
        // Second pass: each BPID's counter becomes the highest counter among its children, and 0
        // for a leaf. Example: children "ID3" and "ID9" give their parent a counter of 9.
        Iterator counters = bpidCounters.keySet().iterator();
        while (counters.hasNext()) {
            Bpid parent = (Bpid) counters.next();
            int highestChildCounter = 0;
            Iterator children = parent.childIterator();
            while (children.hasNext()) {
                Bpid child = (Bpid) children.next();
                highestChildCounter = (int) Math.max((long) highestChildCounter, (long) ((Integer) bpidCounters.get(child)));
            }
            parent.setCounter(highestChildCounter);
        }
        this.setCounter(defaultCounter);
    }

    // Appends the template to the buffer with every placeholder replaced by the project name.
    private void replacePlaceholder(String using, StringBuffer into, String placeholder, Project2 model) {
        // A null or empty template appends nothing.
        if (using != null && using.length() > 0) {
            int begin = 0;
            // Each occurrence of the placeholder becomes the project name, and the text between
            // and after occurrences is copied. Example: "{project_name}-" for project "Shop"
            // appends "Shop-".
            for (int i = using.indexOf(placeholder, begin); i >= 0; i = using.indexOf(placeholder, begin)) {
                into.append(using.substring(begin, i)).append(model.getName());
                begin = i + placeholder.length();
            }
            if (begin < using.length()) {
                into.append(using.substring(begin));
            }
        }
    }

    // Removes ignored elements and duplicates from the queue and returns the rest sorted.
    BpmnElement[] sortAndFilter(Vector elements, BpmnElement[] ignoredElements) {
        // Ignored elements are matched by key and removed from the queue itself, walking backward
        // so removals don't shift unvisited indexes.
        if (ignoredElements != null && ignoredElements.length > 0) {
            Hashtable ignoredById = new Hashtable();
            for (int i = 0; i < ignoredElements.length; i++) {
                ignoredById.put(ignoredElements[i].getKey(), ignoredElements[i]);
            }
            for (int i = elements.size() - 1; i >= 0; --i) {
                BpmnElement e = (BpmnElement) elements.get(i);
                if (ignoredById.containsKey(e.getKey())) {
                    elements.remove(i);
                }
            }
        }
        Vector sorted = new Vector();
        Hashtable firstOccurance = new Hashtable();
        Hashtable parentsById = new Hashtable();
        BpmnElement[] input = new BpmnElement[elements.size()];
        elements.toArray(input);
        // Emptying the queue here is what drains it for the callers.
        elements.clear();
        for (int i = 0; i < input.length; i++) {
            String id = input[i].getKey();
            // Only the first element per key is kept; later duplicates are dropped.
            if (firstOccurance.put(id, marker) == null) {
                sorted.add(input[i]);
                BpmnElement parent = input[i].getParentElement();
                if (parent != null) {
                    // ElementOrder gets each key's parent key, or marker for a top-level element,
                    // to order the kept elements.
                    parentsById.put(id, parent.getKey());
                }
                else {
                    parentsById.put(id, marker);
                }
            }
        }
        Collections.sort(sorted, new ElementOrder(this, parentsById));
        BpmnElement[] output = new BpmnElement[sorted.size()];
        sorted.toArray(output);
        return output;
    }

    // Extracts the counter from an id, or -1 when the id doesn't fit the prefix, suffix and number format.
    private int parseCounter(Project2 model, String fromId) {
        // Every id that doesn't match the format gives -1, starting with null and empty ids.
        if (fromId == null || fromId.length() == 0) {
            return -1;
        }
        String actualId = fromId;
        String prefix = this.getPrefix();
        int prefixLen = 0;
        // Prefix and suffix are expanded with the project name before matching. Example: prefix
        // "ID-" turns "ID-042" into 42, while "X-042" gives -1.
        if (prefix.length() > 0) {
            StringBuffer repaired = new StringBuffer();
            this.replacePlaceholder(prefix, repaired, "{project_name}", model);
            prefix = repaired.toString();
            if (!actualId.startsWith(prefix)) {
                return -1;
            }
            prefixLen = prefix.length();
        }
        String suffix = this.getSuffix();
        int suffixLen = 0;
        if (suffix.length() > 0) {
            StringBuffer repaired = new StringBuffer();
            this.replacePlaceholder(suffix, repaired, "{project_name}", model);
            suffix = repaired.toString();
            if (!actualId.endsWith(suffix)) {
                return -1;
            }
            suffixLen = suffix.length();
        }
        // An id that is nothing but prefix and suffix has no number in it.
        if (actualId.length() <= prefixLen + suffixLen) {
            return -1;
        }
        if (prefixLen != 0 || suffixLen != 0) {
            actualId = actualId.substring(prefixLen, actualId.length() - suffixLen);
        }
        // Integer.parseInt accepts leading zeros; non-numeric text or a number beyond int range
        // throws and gives -1 through the catch.
        try {
            return Integer.parseInt(actualId);
        }
        catch (Throwable t) {
            return -1;
        }
    }

    // Compares two strings, treating null as empty.
    private static boolean sameIgnoringNull(String a, String b) {
        return nullToEmpty(a).equals(nullToEmpty(b));
    }

    // Returns the string, or an empty string for null.
    static String nullToEmpty(String string) {
        if (string == null) {
            string = "";
        }
        return string;
    }

    /** ElementNameSynchronizer's name for getFullId. */
    public String resolveId(BpmnElement element, UpdateContext context) {
        return getFullId(element, context);
    }

    /** ElementNameSynchronizer's name for applyScope. */
    public void update(UpdateContext context, UpdateScope options) {
        applyScope(context, options);
    }
}
