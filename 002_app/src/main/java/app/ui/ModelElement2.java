package app.ui;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Root of every model element: id, name and nickname, the place in the element tree (parent and
 * ordered children), the repository it is registered in, the handlers that reference it, the
 * diagram views that show it, property change events, and delete that can be undone.
 * <p>
 * Properties are reached by key through the getModelPropertyAs and setModelPropertyAs families;
 * this class answers for "name" and "nickname" and subclasses add their own keys, falling back to
 * super. A setter that does not know the key returns false.
 */
public abstract class ModelElement2 extends ModelObject implements akvi, ModelContainer, IdentifiedElement, ModelOwner, NicknamedElement, NamedElement, NamedChild, Element, ModelElementUI, ModelParent, ModelElementHandle, ModelEntity , RepositoryHolder, TicketElement, ElementProxy, Endpoint, ParentNode, ProjectElement, RepositoryObject, NamedModel, v.eqq {

    public static final String NAME_KEY = "name";
    public static final String NICKNAME_KEY = "nickname";
    /** The key the diagrams that detail an element are saved under. */
    public static final String SUB_DIAGRAMS_KEY = "subDiagrams";

    /**
     * Every element gets a new id when constructed; loading replaces it with the saved one.
     */
    private String id = IdGenerator.next();
    private String name;
    private String nickname;
    private ModelElement2 parent;
    private final List<ModelElement2> children = new ArrayList<ModelElement2>();
    private ModelRepository2 modelRepository;
    private final List<ReferenceHandler> referencedBy = new ArrayList<ReferenceHandler>();
    private final List<ModelView> modelViews = new ArrayList<ModelView>();
    private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);
    private boolean deleted;
    private boolean canModify = true;
    private boolean ticketChanged;
    /** What delete took apart, so undelete can put it back. */
    private UndeleteInfo undeleteInfo;
    /** The diagrams that detail this element; made on first use. */
    private ElementCollection subDiagrams;

    /**
     * The type name of this element, as the repository and the property defaults know it.
     */
    public abstract String getModelType();

    /** A model element stands for itself (ModelObject: what the plug-in API's objects stand for). */
    public ModelElement2 getElement() {
        return this;
    }

    public String getId() {
        return id;
    }

    /** Loading gives an element back the id it was saved with. */
    void r_setId(String id) {
        // Only the field changes: a repository holding the element is not told. loadFrom uses
        // changeId where there is a repository.
        this.id = id;
    }

    /**
     * The address names the element within its project: the ids from the top-level model down,
     * joined with ':'.
     */
    public String getAddress() {
        // The top-level model's own id is left out. For root > a > b, the address of b is "a:b",
        // and that of a is just "a".
        if (parent == null || parent.getParent() == null) {
            return id;
        }
        return parent.getAddress() + ":" + id;
    }

    /** The address of the element, or null for none. */
    public static String getAddress(ModelElement2 element) {
        return element == null ? null : element.getAddress();
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        // Identity is checked first, then equals. Setting null over null is no change, and a null
        // name is allowed.
        if (name != value && (name == null || !name.equals(value))) {
            String oldValue = name;
            name = value;
            // The element is marked changed, the event is fired, the ticket is taken, the
            // repository is told, and then the subclass. Listeners already see the new name.
            modified();
            r_firePropertyChange(NAME_KEY, oldValue, value);
            r_updateTicketFromProject();
            if (modelRepository != null) {
                modelRepository.renamed(this);
            }
            onNameChanged(value);
        }
    }

    /** Told after setName stored a new name (a subclass passes the change on). */
    public void onNameChanged(String name) {
    }

    /**
     * Names an element that has just been created; no change event is fired, since nobody can
     * listen to the element yet.
     */
    public void setNameForCreate(String value) {
        // Unlike setName, there is no equality check, no event, no ticket, and no rename in the
        // repository.
        name = value;
        modified();
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String value) {
        if (nickname != value && (nickname == null || !nickname.equals(value))) {
            String oldValue = nickname;
            nickname = value;
            modified();
            r_firePropertyChange(NICKNAME_KEY, oldValue, value);
        }
    }

    /** The name new elements of this type are given; null where the type has none. */
    public String getDefaultName() {
        return null;
    }

    // ---- tree ----

    private String masterModelViewId;

    /** The id of the shape or connector the element is mainly shown by; null where none is set. */
    public String getMasterModelViewId() {
        return masterModelViewId;
    }

    /** Sets the master view's id without checking that such a view shows the element. */
    public void setMasterModelViewIdWithoutCheck(String id) {
        masterModelViewId = id;
    }

    public ModelElement2 getParent() {
        return parent;
    }

    /** The element this one is a child of (getParent); null for a top-level one. */
    public ModelElement2 getParentElement() {
        return parent;
    }

    /**
     * Adds the child at the end of this element's children, taking it from its former parent. The
     * child joins this element's repository.
     */
    public void addChild(ModelElement2 child) {
        // Adding a child to its own parent again does nothing and does not move it to the end.
        if (child.parent == this) {
            return;
        }
        ModelElement2 oldParent = child.parent;
        // The former parent gives the child up first and fires its childRemoved, so the child is
        // never listed under two parents.
        if (child.parent != null) {
            child.parent.removeChild(child);
        }
        children.add(child);
        child.reparent(oldParent, this, true);
        // Only a parent that is in a repository draws the child into it.
        if (modelRepository != null && child.modelRepository != modelRepository) {
            modelRepository.attach(child, false);
        }
        modified();
        // childAdded fires while the child is still at the end; addChild(child, position) moves it
        // only afterwards.
        r_firePropertyChange("childAdded", null, child);
    }

    /** Adds the child at the position among this element's children (at the end where past it). */
    public void addChild(ModelElement2 child, int position) {
        addChild(child);
        // After the removal, the position is clamped to 0..size. Among five children, position 10
        // becomes 4, the last place, and -3 becomes 0.
        if (children.remove(child)) {
            children.add(Math.max(0, Math.min(position, children.size())), child);
        }
    }

    public void removeChild(ModelElement2 child) {
        int index = children.indexOf(child);
        // A child not listed here is ignored: there is no reparent and no event.
        if (index >= 0) {
            children.remove(index);
            child.reparent(this, null, false);
            modified();
            r_firePropertyChange("childRemoved", child, null);
        }
    }

    /**
     * Creates an element of the given type in this element's repository and adds it as the last
     * child.
     */
    public ModelElement2 createChild(String type) {
        // This throws IllegalStateException when the element is in no repository.
        ModelElement2 child = getRepositoryOrFail().createElement(type, false);
        addChild(child);
        return child;
    }

    /** Creates a child of the given type and names it. */
    public ModelElement2 createChild(String type, String name) {
        ModelElement2 child = createChild(type);
        child.setNameForCreate(name);
        return child;
    }

    private ModelRepository2 getRepositoryOrFail() {
        if (modelRepository == null) {
            throw new IllegalStateException("element " + id + " is in no repository");
        }
        return modelRepository;
    }

    public int childrenCount() {
        return children.size();
    }

    /** Counts the children of the given type. */
    public int childrenCount(String type) {
        int count = 0;
        for (ModelElement2 child : children) {
            // type must not be null, since it receives the equals call.
            if (type.equals(child.getModelType())) {
                count++;
            }
        }
        return count;
    }

    public Iterator childIterator() {
        // Each iterator runs over a copy, so the children may change while it is in use.
        return toChildrenArrayList(null).iterator();
    }

    public Iterator childIterator(String type) {
        return toChildrenArrayList(new String[] {type}).iterator();
    }

    public Iterator childIterator(String[] types) {
        return toChildrenArrayList(types).iterator();
    }

    /**
     * The element's children, each in a ModelProxy of its project (that of the element's
     * repository; none while the element is in none).
     */
    public Iterator childProxyIterator() {
        Project2 project = getModelRepository() == null ? null : getModelRepository().getProject();
        List<ModelProxy> proxies = new ArrayList<ModelProxy>(children.size());
        for (ModelElement2 child : children) {
            proxies.add(new ModelProxy(project, child));
        }
        return proxies.iterator();
    }

    public ModelElement2[] toChildrenArray() {
        return children.toArray(new ModelElement2[children.size()]);
    }

    public ModelElement2[] toChildrenArray(String type) {
        List<ModelElement2> list = toChildrenArrayList(new String[] {type});
        return list.toArray(new ModelElement2[list.size()]);
    }

    public ModelElement2[] getChildren() {
        return toChildrenArray();
    }

    private List<ModelElement2> toChildrenArrayList(String[] types) {
        List<ModelElement2> list = new ArrayList<ModelElement2>();
        for (ModelElement2 child : children) {
            // A null types array takes every child.
            if (types == null || Arrays.asList(types).contains(child.getModelType())) {
                list.add(child);
            }
        }
        return list;
    }

    public ModelElement2 getChildById(String childId) {
        for (ModelElement2 child : children) {
            // A null childId matches no child.
            if (child.getId().equals(childId)) {
                return child;
            }
        }
        return null;
    }

    public ModelElement2 getChildAt(int index) {
        // This throws IndexOutOfBoundsException outside 0..childrenCount() - 1.
        return children.get(index);
    }

    /** The child at the index among the children of the type. */
    public ModelElement2 getChildAt(String type, int index) {
        return toChildrenArrayList(new String[] {type}).get(index);
    }

    /** The first child of the type with the name, or null. */
    public ModelElement2 getChildByName(String type, String childName) {
        for (ModelElement2 child : children) {
            // A null name matches nothing, not even an unnamed child.
            if (type.equals(child.getModelType()) && childName != null && childName.equals(child.getName())) {
                return child;
            }
        }
        return null;
    }

    public MetaModelElement getChildGroup() {
        ElementCollection group = new ElementCollection();
        for (ModelElement2 child : children) {
            group.add(child);
        }
        return group;
    }

    public MetaModelElement getAllChildGroup() {
        ElementCollection group = new ElementCollection();
        // The order is depth-first: each child, then all that is below it, before the next child.
        addDescendants(group);
        return group;
    }

    private void addDescendants(ElementCollection group) {
        for (ModelElement2 child : children) {
            group.add(child);
            child.addDescendants(group);
        }
    }

    public ModelElement2 getChildByNickname(String type, String nickname) {
        for (ModelElement2 child : children) {
            // A child without a nickname is matched by its name.
            String childNickname = child.getNickname() != null ? child.getNickname() : child.getName();
            if (type.equals(child.getModelType()) && nickname != null && nickname.equals(childNickname)) {
                return child;
            }
        }
        return null;
    }

    public String getFullyQualify() {
        // As with getAddress, the top-level model's name is left out. root > pkg > Cls gives
        // "pkg::Cls".
        if (parent == null || parent.getParent() == null) {
            return name;
        }
        return parent.getFullyQualify() + "::" + name;
    }

    /**
     * The position of this element among its parent's children, or -1 without a parent. With
     * sameType the position counts only siblings of this element's type.
     */
    public int getIndexInParent(boolean sameType) {
        if (parent == null) {
            return -1;
        }
        int index = 0;
        for (ModelElement2 sibling : parent.children) {
            if (sibling == this) {
                return index;
            }
            // Siblings of other types are skipped only with sameType.
            if (!sameType || getModelType().equals(sibling.getModelType())) {
                index++;
            }
        }
        // This is reached only when the parent does not list this element.
        return -1;
    }

    /**
     * Puts the children in the order of the given list; children not in the list keep their
     * relative order after the listed ones.
     */
    public void reorderChildren(MetaModelElement order) {
        List<ModelElement2> ordered = new ArrayList<ModelElement2>();
        for (Iterator i = order.iterator(); i.hasNext();) {
            ModelElement2 child = (ModelElement2) i.next();
            // Entries that are not children, or that repeat, are ignored. With children [a, b, c]
            // and the order [c, x, a, c], the result is [c, a, b].
            if (children.contains(child) && !ordered.contains(child)) {
                ordered.add(child);
            }
        }
        for (ModelElement2 child : children) {
            if (!ordered.contains(child)) {
                ordered.add(child);
            }
        }
        // Only a real change of order marks the element changed and fires the event.
        if (!ordered.equals(children)) {
            children.clear();
            children.addAll(ordered);
            modified();
            r_firePropertyChange("childrenReordered", null, null);
        }
    }

    // ---- repository ----

    public ModelRepository2 getModelRepository() {
        return modelRepository;
    }

    /** 1 while the element is registered in its repository, else 0. */
    public int getAddToRepository() {
        if (getHiddenModelRepository() != null) {
            return 2;
        }
        return modelRepository != null && modelRepository.contains(this) ? 1 : 0;
    }

    /** The hidden repository the element is registered in (getAddToRepository 2); null for none. */
    public HiddenModelRepository getHiddenModelRepository() {
        // Without a repository of its own, the element is in no hidden repository either.
        return modelRepository != null && modelRepository.getHiddenRepository().contains(this)
                ? modelRepository.getHiddenRepository() : null;
    }

    /** The element that holds this one, as the owner of its repository (BpmnElementWrapper); null for none. */
    public ModelOwner getOwner() {
        return getParent();
    }

    /** The proxy of the element that holds this one, in this element's project; null for none. */
    public ModelProxy getParentProxy() {
        ModelElement2 parent = getParent();
        return parent == null ? null
                : new ModelProxy(getModelRepository() == null ? null : getModelRepository().getProject(), parent);
    }

    /** What holds the element (RequirementIdManager.findProject): the element that owns it; null for none. */
    public RepositoryHolder getRepositoryHolder() {
        return getParent();
    }

    /** This element, as the owner of its properties. */
    public ModelElement2 getOwnerAsMetaModelElement() {
        return this;
    }

    /**
     * Sets the repository of this element and of its children, which always live in the
     * repository of their parent.
     */
    public void r_setModelRepository(ModelRepository2 repository) {
        // The field is set before the children. A child already in the repository is skipped along
        // with everything below it.
        modelRepository = repository;
        for (ModelElement2 child : children) {
            if (child.modelRepository != repository) {
                child.r_setModelRepository(repository);
            }
        }
        // During a load onRepositoryAssigned is not called, so it does not run for loaded
        // elements.
        if (repository != null && !repository.isLoading()) {
            onRepositoryAssigned(repository);
        }
    }

    /** Told when the element joins a repository outside a load (a subclass completes itself there). */
    protected void onRepositoryAssigned(ModelRepository2 repository) {
    }

    /**
     * Moves the element from its old parent to the new one (addChild, removeChild): with addFlag
     * it is the new parent's child now, else it has no parent. The parents' child lists are kept
     * by addChild and removeChild.
     */
    protected void reparent(ParentNode oldParent, ParentNode newParent, boolean addFlag) {
        // Only this element's field changes, and the old parent is not used.
        parent = addFlag ? (ModelElement2) newParent : null;
    }

    /** A model element's endpoints are its children (as a ParentNode): the child at the index. */
    public Endpoint getEndpoint(int index) {
        return getChildAt(index);
    }

    /** Ends a change made outside an edit (a load's repair): the element counts as changed. */
    public void commit() {
        modified();
        r_updateTicketFromProject();
    }

    // ---- references ----

    /** Records that the handler's owner refers to this element. */
    public void addReferencedBy(ReferenceHandler handler) {
        // A null handler and a repeated handler are ignored.
        if (handler != null && !referencedBy.contains(handler)) {
            referencedBy.add(handler);
        }
    }

    public void removeReferencedBy(ReferenceHandler handler) {
        referencedBy.remove(handler);
    }

    public Iterator referencedByIterator() {
        // The iterator runs over a copy, so handlers may be removed while it is in use, as delete
        // does.
        return new ArrayList<ReferenceHandler>(referencedBy).iterator();
    }

    public ReferenceHandler[] toReferencedByArray() {
        return referencedBy.toArray(new ReferenceHandler[referencedBy.size()]);
    }

    // ---- model views ----

    public void addModelView(ModelView view) {
        // Each view is kept once.
        if (!modelViews.contains(view)) {
            modelViews.add(view);
        }
    }

    public void clearModelView() {
        modelViews.clear();
    }

    public ModelView[] toModelViewArray() {
        return modelViews.toArray(new ModelView[modelViews.size()]);
    }

    public int modelViewCount() {
        return modelViews.size();
    }

    public Iterator modelViewIterator() {
        return new ArrayList<ModelView>(modelViews).iterator();
    }

    // ---- relationships and sub-diagrams ----

    /** The relationships this element is the from end of. */
    public ModelBinding[] toFromRelationshipArray() {
        return relationships("fromRelationships");
    }

    /** The relationships this element is the to end of. */
    public ModelBinding[] toToRelationshipArray() {
        return relationships("toRelationships");
    }

    /** The ends on this element's side (each relationship's "fromEnd") of the relationships it is the from end of. */
    public RelationshipEnd2[] toFromRelationshipEndArray() {
        return ends(toFromRelationshipArray(), "fromEnd");
    }

    /** The ends on this element's side (each relationship's "toEnd") of the relationships it is the to end of. */
    public RelationshipEnd2[] toToRelationshipEndArray() {
        return ends(toToRelationshipArray(), "toEnd");
    }

    private static RelationshipEnd2[] ends(ModelBinding[] relationships, String endKey) {
        List<RelationshipEnd2> ends = new ArrayList<RelationshipEnd2>();
        // A relationship whose end under the key is not a RelationshipEnd2 adds nothing, so the
        // result may be shorter than the relationships.
        for (int i = 0; i < relationships.length; i++) {
            ModelElement2 end = relationships[i].getModelPropertyAsCompositeMetaModelElement(endKey);
            if (end instanceof RelationshipEnd2) {
                ends.add((RelationshipEnd2) end);
            }
        }
        return ends.toArray(new RelationshipEnd2[ends.size()]);
    }

    /** The chart relationships of the element's repository that run from this element. */
    public ChartRelationship[] toFromChartRelationshipArray() {
        return toChartRelationshipArray(fromChartRelationshipIterator());
    }

    /** The chart relationships of the element's repository that run to this element. */
    public ChartRelationship[] toToChartRelationshipArray() {
        return toChartRelationshipArray(toChartRelationshipIterator());
    }

    /**
     * Every entry must be a ChartRelationship, or the cast throws ClassCastException.
     */
    private static ChartRelationship[] toChartRelationshipArray(Iterator relationships) {
        List<ChartRelationship> found = new ArrayList<ChartRelationship>();
        while (relationships.hasNext()) {
            found.add((ChartRelationship) relationships.next());
        }
        return found.toArray(new ChartRelationship[found.size()]);
    }

    /**
     * The relationships listed under the key that have this element at that side (a copy of an
     * element may list the source's relationships, which do not join the copy).
     */
    private ModelBinding[] relationships(String key) {
        MetaModelElement collection = getModelPropertyAsMetaModelElementCollection(key);
        List<ModelBinding> list = new ArrayList<ModelBinding>();
        for (int i = 0; collection != null && i < collection.size(); i++) {
            // Entries that are not ModelBindings are skipped.
            if (collection.get(i) instanceof ModelBinding) {
                ModelBinding binding = (ModelBinding) collection.get(i);
                ModelElement2 side = "fromRelationships".equals(key) ? binding.getFromModelElement()
                        : "toRelationships".equals(key) ? binding.getToModelElement() : this;
                if (side == this) {
                    list.add(binding);
                }
            }
        }
        return list.toArray(new ModelBinding[list.size()]);
    }

    private ElementCollection subDiagrams() {
        // The collection's change handler carries a reference handler for this element under
        // SUB_DIAGRAMS_KEY; this is how a deleted diagram leaves the collection.
        if (subDiagrams == null) {
            subDiagrams = new ElementCollection();
            ReferenceHandler referrer = new CollectionReferenceHandler(this, SUB_DIAGRAMS_KEY);
            subDiagrams.addChangeHandler(new CollectionChangeHandler(this, SUB_DIAGRAMS_KEY, referrer, false));
        }
        return subDiagrams;
    }

    /** The diagram types that detail an element of the model type as its sub-diagrams, by model type. */
    private static final java.util.Map<String, String[]> SUB_DIAGRAM_TYPES = new java.util.HashMap<String, String[]>();

    static {
        SUB_DIAGRAM_TYPES.put("Class", new String[] {"ClassDiagram", "StateDiagram", "InteractionDiagram", "ActivityDiagram"});
        SUB_DIAGRAM_TYPES.put("UseCase", new String[] {"UseCaseDiagram", "InteractionDiagram", "ActivityDiagram", "StateDiagram"});
        SUB_DIAGRAM_TYPES.put("Package", new String[] {"ClassDiagram", "PackageDiagram", "ComponentDiagram"});
        SUB_DIAGRAM_TYPES.put("Component", new String[] {"ComponentDiagram", "ClassDiagram", "CompositeStructureDiagram"});
        SUB_DIAGRAM_TYPES.put("Node", new String[] {"DeploymentDiagram"});
        SUB_DIAGRAM_TYPES.put("Actor", new String[] {"UseCaseDiagram", "InteractionDiagram"});
    }

    /**
     * The diagram types that detail this element (SubDiagramCellEditor offers them first): a
     * class its class, state, sequence and activity diagrams, a use case its use case, sequence,
     * activity and state diagrams, and so on; null where its type has none of its own.
     */
    public String[] getAllowSubDiagramTypes() {
        // The shared array is returned, so a caller that changes it changes it for every element
        // of the type.
        return SUB_DIAGRAM_TYPES.get(getModelType());
    }

    /** A model element is the element behind itself (ModelElementUI). */
    public ModelElement2 getMetaModelElement() {
        return this;
    }

    /** The first shape or connector of the diagram presenting the element; null where none does. */
    public DiagramElement getMasterModelViewDiagramElement(Diagram2 diagram) {
        if (diagram == null) {
            return null;
        }
        DiagramElement[] views = diagram.getDiagramElements();
        for (int j = 0; j < views.length; j++) {
            // Identity is compared, so a view of another element with equal content does not
            // count.
            if (views[j].getModelElement() == this) {
                return views[j];
            }
        }
        return null;
    }

    /**
     * The view the element is mainly shown by: the first shape or connector presenting it, in the
     * order of the registry's diagrams; null where no diagram shows it.
     */
    public DiagramElement getMasterModelViewDiagramElement(DiagramRegistry registry) {
        // The registry's diagrams are searched in order, and the first match wins.
        Diagram2[] diagrams = registry.getDiagrams();
        for (int i = 0; i < diagrams.length; i++) {
            DiagramElement[] views = diagrams[i].getDiagramElements();
            for (int j = 0; j < views.length; j++) {
                if (views[j].getModelElement() == this) {
                    return views[j];
                }
            }
        }
        return null;
    }

    /** Adds a diagram that details this element; deleting the diagram takes it out again. */
    public void addSubDiagram(Diagram2 diagram) {
        subDiagrams().add(diagram);
    }

    public void removeSubDiagram(Diagram2 diagram) {
        subDiagrams().remove(diagram);
    }

    public int indexOfSubDiagram(Diagram2 diagram) {
        return subDiagrams().indexOf(diagram);
    }

    public int subDiagramCount() {
        // Counting does not create the collection, unlike the other sub-diagram methods.
        return subDiagrams == null ? 0 : subDiagrams.size();
    }

    /** The sub-diagram at the index (toSubDiagramArray). */
    public Diagram2 getSubDiagramAt(int index) {
        return toSubDiagramArray()[index];
    }

    public Iterator subDiagramIterator() {
        return subDiagrams().iterator();
    }

    public Diagram2[] toSubDiagramArray() {
        ModelElement2[] members = subDiagrams().toArray();
        Diagram2[] diagrams = new Diagram2[members.length];
        // Every member must be a Diagram2, or arraycopy throws ArrayStoreException.
        System.arraycopy(members, 0, diagrams, 0, members.length);
        return diagrams;
    }

    // ---- change tracking ----

    /** Marks the project that holds this element as changed. */
    public void modified() {
        if (modelRepository != null) {
            modelRepository.modified(this);
        }
    }

    /**
     * Notes the change on the element's ticket while its project is open for editing; a project
     * that is being loaded leaves tickets alone.
     */
    public void r_updateTicketFromProject() {
        // A load takes no ticket, so a loaded element keeps ticket 0 and is not marked as changed.
        if (modelRepository != null && !modelRepository.isLoading()) {
            ticketChanged = true;
            ticket = modelRepository.nextTicket();
        }
    }

    private int ticket;

    /** The repository's ticket of the element's last change outside a load; 0 before any. */
    public int getTicket() {
        return ticket;
    }

    /** True when this element, or an element it holds, changed since it was loaded or saved. */
    public boolean isTicketChanged() {
        return ticketChanged || hasTicketChanges();
    }

    /** Subclasses answer for the elements they hold. */
    protected boolean hasTicketChanges() {
        return false;
    }

    void r_clearTicketChanged() {
        ticketChanged = false;
    }

    public boolean canModify() {
        return canModify;
    }

    public void setCanModify(boolean value) {
        canModify = value;
    }

    /** The element this one mirrors from another project; elements here mirror none. */
    public ModelElement2 getMirrorSource() {
        return null;
    }

    public boolean isMirrorModeElement() {
        return getMirrorSource() != null;
    }

    // ---- events ----

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        listeners.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        listeners.removePropertyChangeListener(listener);
    }

    public void r_firePropertyChange(String key, Object oldValue, Object newValue) {
        listeners.firePropertyChange(key, oldValue, newValue);
    }

    public void r_firePropertyChange(String key, boolean oldValue, boolean newValue) {
        listeners.firePropertyChange(key, oldValue, newValue);
    }

    public void r_firePropertyChange(String key, int oldValue, int newValue) {
        listeners.firePropertyChange(key, oldValue, newValue);
    }

    // ---- delete and undelete ----

    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Deletes this element with its children and the elements it or they hold in composite
     * properties: they leave the parent and the repository, and every element that refers to them
     * drops the reference. All of it is kept, so that undelete puts it back; while the change
     * recorder records, the delete is one undoable edit.
     */
    public void delete(DeleteOptions options) {
        // A second delete does nothing and leaves the kept undelete information as it is.
        if (deleted) {
            return;
        }
        // The position under the parent is taken before anything is removed, so undelete can put
        // the element back in the same place.
        UndeleteInfo info = new UndeleteInfo(this, parent, parent == null ? -1 : parent.children.indexOf(this));
        List<ModelElement2> owned = new ArrayList<ModelElement2>();
        // Owned elements are collected while the children are still attached, since collectOwned
        // walks the children.
        collectOwned(owned);
        // References are dropped before the element leaves its parent. Each handler's answer is
        // kept so that undelete can restore it.
        dropReferences(info);
        for (ModelElement2 element : owned) {
            element.dropReferences(info);
        }
        if (parent != null) {
            parent.removeChild(this);
        }
        // markDeleted covers the children; owned elements have no parent and are marked one by
        // one.
        markDeleted(true);
        for (ModelElement2 element : owned) {
            element.markDeleted(true);
            info.addOwned(element);
        }
        undeleteInfo = info;
        // The whole delete becomes one edit, recorded last; its undo calls undelete.
        ChangeRecorder recorder = ChangeRecorder.current();
        if (recorder.isRecording()) {
            recorder.record(new DeleteEdit(this));
        }
    }

    /** Puts back what delete took apart: parent, repository and the references to this element. */
    public void undelete(DeleteOptions options) {
        if (!deleted) {
            return;
        }
        // The information is cleared first, so it is used once.
        UndeleteInfo info = undeleteInfo;
        undeleteInfo = null;
        // The element and its children are marked and indexed again first; restore then puts back
        // the parent and the references.
        markDeleted(false);
        if (info != null) {
            for (Iterator i = info.ownedIterator(); i.hasNext();) {
                ((ModelElement2) i.next()).markDeleted(false);
            }
            info.restore();
        }
    }

    /**
     * The elements this element holds in its composite properties, owned by nothing else (they
     * have no parent). Subclasses that have composite properties answer for them.
     */
    protected List<ModelElement2> getOwnedElements() {
        return new ArrayList<ModelElement2>();
    }

    /** Adds the owned elements of this element and of its children, and theirs, to the list. */
    private void collectOwned(List<ModelElement2> owned) {
        for (ModelElement2 element : getOwnedElements()) {
            // This skips nulls, elements with a parent, deleted elements, this element, and
            // elements already listed. The last check stops cycles of ownership.
            if (element != null && element.parent == null && !element.deleted && element != this
                    && !owned.contains(element)) {
                owned.add(element);
                element.collectOwned(owned);
            }
        }
        for (ModelElement2 child : children) {
            child.collectOwned(owned);
        }
    }

    /** Has every element that refers to this one or to one of its children drop the reference. */
    private void dropReferences(UndeleteInfo info) {
        // The loop runs over a copy, since dropping a reference may change the list.
        for (ReferenceHandler handler : new ArrayList<ReferenceHandler>(referencedBy)) {
            info.addHandler(this, handler, handler.removeReference(this));
        }
        for (ModelElement2 child : children) {
            child.dropReferences(info);
        }
    }

    private void markDeleted(boolean value) {
        deleted = value;
        for (ModelElement2 child : children) {
            child.markDeleted(value);
        }
        // The element is unindexed before the deleted notice and indexed before the restored
        // notice.
        if (modelRepository != null) {
            if (value) {
                modelRepository.unindex(this);
                modelRepository.deleted(this);
            } else {
                modelRepository.index(this);
                modelRepository.restored(this);
            }
        }
        // The event fires for the element and for each child, with the old value the opposite of
        // the new one.
        r_firePropertyChange("deleted", !value, value);
    }

    /** Puts the element back under its parent at the index it had. */
    void r_insertInParent(ModelElement2 oldParent, int index) {
        // Nothing happens where the element has a parent already, or where there is no old parent.
        if (oldParent != null && parent == null) {
            // The index is clamped to the list as it is now. A saved index 5, under a parent now
            // holding 3 children, puts the element last.
            oldParent.children.add(Math.min(Math.max(index, 0), oldParent.children.size()), this);
            parent = oldParent;
            oldParent.modified();
            oldParent.r_firePropertyChange("childAdded", null, this);
        }
    }

    // ---- persistence ----

    /**
     * Writes this element into a new node: id, type, name and nickname, and the nodes of its
     * children. Subclasses add their properties to the node super returns.
     */
    protected ModelNode writeContent(PersistenceFormat format) throws IOException {
        ModelNode node = new ModelNode();
        node.setModelElement(this);
        node.setId(id);
        node.setType(getModelType());
        node.setName(name);
        node.setProperty(NICKNAME_KEY, nickname);
        // Children are written inside this node, in order.
        for (ModelElement2 child : children) {
            node.addChild(child.writeContent(format));
        }
        if (subDiagrams != null && !subDiagrams.isEmpty()) {
            ModelElement2[] diagrams = subDiagrams.toArray();
            Object[] locators = new Object[diagrams.length];
            for (int i = 0; i < diagrams.length; i++) {
                // Sub-diagrams are written only as locators by address, not with their content.
                locators[i] = new FileLocator(diagrams[i].getAddress());
            }
            node.setProperty(SUB_DIAGRAMS_KEY, locators);
        }
        return node;
    }

    /**
     * Reads back what writeContent wrote. It runs once every element of the project exists, so
     * the references a subclass reads resolve; loading fires no change and marks nothing
     * modified.
     */
    protected void readContent(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws IOException, LoadException {
        // The fields are set directly, so no event fires and nothing is marked modified.
        name = node.getName();
        nickname = readString(node, NICKNAME_KEY, null);
        Object diagrams = node.getPropertyValue(SUB_DIAGRAMS_KEY);
        for (int i = 0; diagrams instanceof Object[] && i < ((Object[]) diagrams).length; i++) {
            // A locator that resolves to something other than a diagram is skipped.
            ModelElement2 diagram = format.resolve(((Object[]) diagrams)[i]);
            if (diagram instanceof Diagram2) {
                addSubDiagram((Diagram2) diagram);
            }
        }
    }

    /** The second reading pass, for the project-management values the element refers to. */
    protected void readPmProperties(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws IOException, LoadException {
    }

    /** The string stored under the key, or the default when the node holds none. */
    protected String readString(ModelNode node, String key, String defaultValue) {
        Object value = node.getPropertyValue(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /**
     * The element stored under the key: the composite element read with this node, or the element
     * the locator refers to. The default comes back when the node holds no value; null when the
     * stored reference does not resolve.
     */
    protected ModelElement2 readElement(ModelNode node, ReadFormat format, String key, ModelElement2 defaultValue,
            boolean composite, FeedbackMonitor monitor) throws IOException, LoadException {
        Object value = node.getPropertyValue(key);
        // A missing value gives the default and a list throws LoadException; any other value is
        // resolved.
        if (value == null) {
            return defaultValue;
        }
        if (value instanceof Object[]) {
            throw new LoadException("property " + key + " of " + node.getId() + " holds a list, not one element");
        }
        return format.resolve(value);
    }

    /** Loading puts a child that was saved under this element back in its place. */
    void r_addLoadedChild(ModelElement2 child) {
        // This bypasses addChild: there is no event, no repository attach, and nothing is marked
        // modified.
        children.add(child);
        child.parent = this;
    }

    // ---- properties by key ----

    /** Describes the property with the given key for editors, or null where there is none. */
    public ModelProperty getModelPropertyByName(String key) {
        if (NAME_KEY.equals(key)) {
            // A new description is made on each call.
            return new StringProperty(this, NAME_KEY, "Name", true, null);
        }
        return null;
    }

    /** The properties of this element's type that have a description, in the type's order. */
    public ModelProperty[] toModelPropertyArray() {
        return new ModelProperty[0];
    }

    public boolean setModelPropertyAsString(String key, String value) {
        if (NAME_KEY.equals(key)) {
            setName(value);
            return true;
        } else if (NICKNAME_KEY.equals(key)) {
            setNickname(value);
            return true;
        }
        return false;
    }

    /** The element's "documentation" property. */
    public String getDocumentation() {
        return getModelPropertyAsString("documentation");
    }

    public String getModelPropertyAsString(String key) {
        if (NAME_KEY.equals(key)) {
            return getName();
        } else if (NICKNAME_KEY.equals(key)) {
            return getNickname();
        }
        return null;
    }

    /** The label of the choice a choice property holds; for other properties, their text. */
    public String getModelPropertyAsStringSelection(String key) {
        return getModelPropertyAsString(key);
    }

    /** Chooses the value of a choice property by its label. */
    public boolean setModelPropertyAsStringSelection(String key, String label) {
        return setModelPropertyAsString(key, label);
    }

    public boolean setModelPropertyAsHTMLString(String key, String value) {
        return setModelPropertyAsString(key, value);
    }

    public String getModelPropertyAsHTMLString(String key, boolean convertToHTML) {
        String value = getModelPropertyAsString(key);
        // With convertToHTML false, the stored text comes back as it is.
        return convertToHTML ? HtmlConverter.toHtml(value) : value;
    }

    /**
     * This class knows no int, boolean or element keys. Its setters return false, and its getters
     * give 0, false or null.
     */
    public boolean setModelPropertyAsInt(String key, int value) {
        return false;
    }

    public int getModelPropertyAsInt(String key) {
        return 0;
    }

    public boolean setModelPropertyAsBoolean(String key, boolean value) {
        return false;
    }

    public boolean getModelPropertyAsBoolean(String key) {
        return false;
    }

    public boolean setModelPropertyAsMetaModelElement(String key, ModelElement2 value) {
        return false;
    }

    /** Sets a property that holds either a text or an element to the element. */
    public boolean setModelPropertyAsTextMetaModelElement(String key, ModelElement2 value) {
        return setModelPropertyAsMetaModelElement(key, value);
    }

    /** Sets a property that holds either a text or an element to the text. */
    public boolean setModelPropertyAsTextMetaModelElement(String key, String value) {
        return setModelPropertyAsString(key, value);
    }

    public ModelElement2 getModelPropertyAsMetaModelElement(String key) {
        return null;
    }

    public boolean setModelPropertyAsCompositeMetaModelElement(String key, ModelElement2 value) {
        return false;
    }

    public ModelElement2 getModelPropertyAsCompositeMetaModelElement(String key) {
        return null;
    }

    public boolean setModelPropertyAsMetaModelElementCollection(String key, MetaModelElement value) {
        return false;
    }

    public MetaModelElement getModelPropertyAsMetaModelElementCollection(String key) {
        // Only the sub-diagrams key is known here, and asking for it creates the collection.
        return SUB_DIAGRAMS_KEY.equals(key) ? subDiagrams() : null;
    }

    public boolean setModelPropertyAsCompositeMetaModelElementCollection(String key, MetaModelElement value) {
        return false;
    }

    public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection(String key) {
        return null;
    }

    /** Keeps what an editor needs to undo the delete of a member of a composite collection. */
    public void setCompositeModelPropertyUndeleteInfo(String key, UndeleteInfo info) {
    }

    @Override
    public String toString() {
        // For example "Class[<id>, Order]"; without a name, "Class[<id>]".
        return getModelType() + "[" + id + (name == null ? "" : ", " + name) + "]";
    }

    /** The undoable edit of one delete. */
    private static final class DeleteEdit extends javax.swing.undo.AbstractUndoableEdit {
        private final ModelElement2 element;

        DeleteEdit(ModelElement2 element) {
            this.element = element;
        }

        @Override
        public void undo() {
            // super.undo checks the edit's state first, so an edit that cannot be undone throws
            // CannotUndoException before the element is touched.
            super.undo();
            element.undelete(null);
        }

        @Override
        public void redo() {
            super.redo();
            element.delete(null);
        }

        @Override
        public String getPresentationName() {
            return "Delete";
        }
    }

    // ---- copy ----

    /**
     * How a copy treats an earlier copy with this element's type and name: 0 makes a new element
     * each time, 2 reuses the earlier copy where its parents match too, any other value reuses it
     * wherever it is. Types whose elements are shared by name answer otherwise.
     */
    public int getAllowDuplicateName() {
        return 0;
    }

    /** The chart relationships (ChartRelationship) from this element, in its repository. */
    public Iterator fromChartRelationshipIterator() {
        return chartRelationships(true);
    }

    /** The chart relationships (ChartRelationship) to this element, in its repository. */
    public Iterator toChartRelationshipIterator() {
        return chartRelationships(false);
    }

    private Iterator chartRelationships(boolean from) {
        java.util.List<ChartRelationship> list = new java.util.ArrayList<ChartRelationship>();
        if (getModelRepository() != null) {
            // Every ChartRelationship in the repository is scanned. Deleted ones are left out, and
            // the end is matched by identity.
            for (Iterator i = getModelRepository().elementsOfType("ChartRelationship"); i.hasNext();) {
                ChartRelationship relationship = (ChartRelationship) i.next();
                if (!relationship.isDeleted() && (from ? relationship.getFrom() : relationship.getTo()) == this) {
                    list.add(relationship);
                }
            }
        }
        return list.iterator();
    }

    /** The repository the element is in (TicketElement). */
    public ModelRepository2 getRepository() {
        return getModelRepository();
    }

    // ---- as NameUtil loads and saves model files ----

    /** Reads the element (its id and content) from the definition a model file holds. */
    public void loadFrom(JsonObject schema, NameUtil names) throws IOException, LoadException {
        ModelRepository2 repository = getModelRepository() != null ? getModelRepository() : names.getRepository2();
        // An element in a repository changes its id through the repository. One in none takes the
        // id directly and is read with the repository of names.
        if (getModelRepository() != null) {
            repository.changeId(this, schema.getId());
        } else {
            r_setId(schema.getId());
        }
        // The content is read without a monitor.
        readContent(schema.getNode(), new ReadFormat(repository), null);
    }

    /** Writes the element and what is below it as its model file, through the project's NameUtil (inside its save). */
    public void saveModel(NameUtil names) throws IOException {
        Project2 project = getModelRepository() == null ? null : getModelRepository().getProject();
        JsonObject schema = new JsonObject(writeContent(new PersistenceFormat(project)));
        names.saveModelFile(schema, getParent(), getParent() == null && getAddToRepository() == 2);
    }

    /** The project the element's model is in, or null. */
    public Project2 getProject() {
        return getModelRepository() == null ? null : getModelRepository().getProject();
    }

    /** Whether the element may be changed where its project is locked: as it may be changed at all. */
    public boolean isAllowModifyForLocked() {
        return canModify();
    }

    // ---- what a copy maps to the copies (PostCopyProcessor) ----

    private ClassNameUtil nickNames;
    private final List<SwimlaneModelView> otherModelViews = new ArrayList<SwimlaneModelView>();

    /** The nick name classes kept by this element: a project's, where it is the root of its model tree. */
    public ClassNameUtil getNickNames() {
        // The table is made on first use; setNickPropertyValue writes only to the root's table.
        if (nickNames == null) {
            nickNames = ClassNameUtil.newTable();
        }
        return nickNames;
    }

    /**
     * Sets the value of one of the element's properties in a nick name class, in the table of the
     * root of its model tree; property and key name the property (key where property is null).
     */
    public void setNickPropertyValue(String className, String property, String value, String key) {
        ModelElement2 root = this;
        // The walk goes up to the root, so every element of one tree writes to the same table.
        while (root.getParent() != null) {
            root = root.getParent();
        }
        // property wins over key when both are given.
        root.getNickNames().setPropertyValue(className, getModelType(), getId(), property != null ? property : key, value);
    }

    /**
     * Puts the element under the parent (a model element: addChild); null takes it out of its
     * parent. Nothing happens where it is under the parent already.
     */
    public void r_setParent(ModelParent parent) {
        // Identity is compared with the current parent, so the same parent changes nothing.
        if (parent == this.parent) {
            return;
        }
        // A parent that is neither a ModelElement2 nor null is ignored.
        if (parent instanceof ModelElement2) {
            ((ModelElement2) parent).addChild(this);
        }
        else if (parent == null && this.parent != null) {
            this.parent.removeChild(this);
        }
    }

    /** Sets the id of the shape or connector the element is mainly shown by (null: none). */
    public void setMasterModelViewId(String id) {
        String oldValue = masterModelViewId;
        masterModelViewId = id;
        // The id is always stored, but the event fires only on a real change; null over null fires
        // nothing.
        if (oldValue == null ? id != null : !oldValue.equals(id)) {
            r_firePropertyChange("masterModelViewId", oldValue, id);
        }
    }

    /** Adds the diagram that details the element; unique: not where the element has it already. */
    public void addSubDiagram(Diagram2 diagram, boolean unique) {
        // The unique check goes through indexOfSubDiagram, which creates the collection where
        // there is none.
        if (!unique || indexOfSubDiagram(diagram) < 0) {
            addSubDiagram(diagram);
        }
    }

    /** Adds a view of the element by a shape (a ModelView joins the element's model views). */
    public void addModelView(SwimlaneModelView view) {
        // A ModelView joins the model views that modelViewCount counts. Other views are kept apart
        // and are found only by getModelViewByModelViewId.
        if (view instanceof ModelView) {
            addModelView((ModelView) view);
        }
        else if (view != null && !otherModelViews.contains(view)) {
            otherModelViews.add(view);
        }
    }

    /** The view of the element with the id (SwimlaneModelView.getViewId), or null. */
    public SwimlaneModelView getModelViewByModelViewId(String id) {
        if (id == null) {
            return null;
        }
        // Model views are searched before the other views, and the first with the id wins.
        for (ModelView view : modelViews) {
            if (id.equals(view.getViewId())) {
                return view;
            }
        }
        for (SwimlaneModelView view : otherModelViews) {
            if (id.equals(view.getViewId())) {
                return view;
            }
        }
        return null;
    }
}
