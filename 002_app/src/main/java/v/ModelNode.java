/*
 * Builds a graph of nodes, each wrapping at most one diagram, diagram element or model element,
 * and keyed by the id the collector's helper gives that object. Parent links are stored per role
 * and mirrored as child links on the parent, so the graph can be walked in both directions.
 * getChildNodes and getChildKeys lazily gather this node and every node reachable through parent
 * links. checkBlocked lazily walks the model around the wrapped element and caches whether it is
 * blocked. During that first walk it can also set the unsupported and excluded flags, which is why
 * isUnsupported and isExcluded call it first. isStandalone separately caches whether the element
 * already has a repository copy.
 */
package v;

import app.ui.ChartRelationship;
import app.ui.Diagram2;
import app.ui.DiagramElement;
import app.ui.ElementCollector;
import app.ui.ModelBinding;
import app.ui.ModelContext;
import app.ui.ModelElement2;
import app.ui.ModelEntity;
import app.ui.ModelHelper;
import app.ui.PmDifficulty;
import app.ui.PmDiscipline;
import app.ui.PmPhase;
import app.ui.PmPriority;
import app.ui.PmStatus;
import app.ui.PmVersion;
import app.ui.Project2;
import app.ui.RelationshipEnd2;
import app.ui.ResourceFilter;
import app.ui.StubElement;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * A node that wraps a diagram, a diagram element or a model element and
 * links to other nodes by role.  Nodes are looked up through the
 * ElementCollector.
 */
public class ModelNode {

    
    /**
     * Source of node ids (getHelper), of the current project's model context and resource filter,
     * and of node lookups (getOrAddNode, findNode) during the blocking walk.
     */
    private ElementCollector project;
    
    private Project2 context;
    /**
     * initialize sets at most one of these three, so code reading them tests diagram, then
     * container, then element, in the same order.
     */
    private Diagram2 diagram;
    private DiagramElement  container;
    private ModelElement2   element;
    
    /**
     * Identity of the node: duplicate removal, the ancestor walk and the blocking walk all compare
     * nodes by this key, so two nodes with equal keys count as one.
     */
    private String key;
    
    private boolean selected;
    private boolean expanded;
    private boolean visible;
    
    /**
     * Read only by checkBlocked: an unblocked new element can be marked excluded only while this
     * is true.
     */
    private boolean includeChildren;
    
    private boolean locked;
    
    /**
     * Maps a role name to a Vector of child nodes, created lazily per role. A Vector can hold the
     * same key more than once until removeDuplicateChildren runs.
     */
    private Hashtable childrenByRole;
    private Hashtable parentsByRole;
    
    /**
     * This list is collected on demand!
     */
    private ModelNode[] childNodes;
    /**
     * Index-aligned with childNodes: entry i is the role through which childNodes[i] was reached.
     */
    private String[]    childKeys;
    
    /**
     * Null until isStandalone first runs; after that it is never reset.
     */
    private Boolean cachedAllowed;
    /**
     * Set during the blocking walk on the node running checkBlocked, even when the matching
     * element belongs to a descendant reached by recursion.
     */
    private boolean unsupported;
    /**
     * Null means checkBlocked has not run yet; once set it is never cleared.
     */
    private Boolean cachedBlocked;
    /**
     * Only settable to true while isNewElement holds, because setExcluded ANDs its argument with
     * it.
     */
    private boolean excluded;
    
    
    /**
     * Initializes a new instance of the <code>ModelNode</code> class.
     * 
     * @param context The current context
     * @param project The ElementCollector
     * @param diagram The element of the new node
     */
    public ModelNode(ElementCollector project, Project2 context, Diagram2 diagram) {
        
        initialize (project, context, diagram, null, null);
    }
    
    
    
    public ModelNode(ElementCollector project, Project2 context, DiagramElement container) {
        
        initialize (project, context, null, container, null);
    }
    
    
    
    public ModelNode(ElementCollector project, Project2 context, ModelElement2 element) {
        
        initialize (project, context, null, null, element);
    }
    
    
    
    /**
     * Picks the first non-null of diagram, container and element, and takes the key from that
     * object. If all three are null, no object is stored and the key stays null. The role maps are
     * always created, so the add methods never meet a null map.
     */
    private void initialize (
        ElementCollector       project,
        Project2               context,
        Diagram2               diagram,
        DiagramElement         container,
        ModelElement2          element
    ) {
    
        setProject (project);
        setContext (context);
        
        if (null != diagram) {
            
            setDiagram (diagram);
            setKey (project.getHelper().getIdOf ((Object) diagram));
            
        } else if (null != container) {
            
            setContainer (container);
            setKey (project.getHelper().getIdOf ((Object) container));
            
        } else if (null != element) {
            
            setElement (element);
            setKey (project.getHelper().getIdOf ((Object) element));
        }
        
        setChildrenByRole (new Hashtable());
        setParentsByRole (new Hashtable());
    }
    
    
    private void setProject (ElementCollector x) { project = x; }
    public ElementCollector getProject ( ) { return project; }
    
    private void setContext (Project2 x) { context = x; }
    public Project2 getContext ( ) { return context; }

    private void setDiagram (Diagram2 x) { diagram = x; }
    public Diagram2 getDiagram ( ) { return diagram; }
    
    private void setContainer (DiagramElement x) { container = x; }
    public DiagramElement getContainer ( ) { return container; }
    
    private void setElement (ModelElement2 x) { element = x; }
    public ModelElement2 getElement ( ) { return element; }
    
    private void setKey (String x) { key = x; }
    public String getKey ( ) { return key; }
    
    public void setSelected (boolean x) { selected = x; }
    public boolean isSelected ( ) { return selected; }
    
    public void setExpanded (boolean x) { expanded = x; }
    public boolean isExpanded ( ) { return expanded; }
    
    public void setVisible (boolean x) { visible = x; }
    public boolean isVisible ( ) { return visible; }
    
    public void setIncludeChildren (boolean x) { includeChildren = x; }
    public boolean isIncludeChildren ( ) { return includeChildren; }
    
    public void setLocked (boolean x) { locked = x; }
    public boolean isLocked ( ) { return locked; }
    
    
    // Private child vector(s) --------------------------------------------------------------------

    private void setChildrenByRole (Hashtable x) { childrenByRole = x; }
    private Hashtable getChildrenByRole ( ) { return childrenByRole; }
    
    /**
     * No duplicate check: adding the same node twice under one role leaves two entries.
     */
    public void addChild (String role, ModelNode child) {
    
        Hashtable h = getChildrenByRole();
        
        Vector v = (Vector) h.get (role);
        if (null == v) {
            
            v = new Vector();
            h.put (role, v);
        }
        
        v.add (child);
    }
    
    
    /**
     * For each role, keeps the first node seen for each key and drops later ones in place.
     * Example: [A, B, A2] where A2 has A's key becomes [A, B]. Roles in other maps are untouched.
     */
    public void removeDuplicateChildren ( ) {
        
        Hashtable h = getChildrenByRole();
        
        String[] roles = new String[h.size()];
        h.keySet().toArray (roles);
        
        for (int r = 0; r < roles.length; ++r) {
            
            Vector v = (Vector) h.get (roles[r]);
            Hashtable hh = new Hashtable();
            for (int i = 0; i < v.size(); ++i) {
                
                ModelNode node = (ModelNode) v.get (i);
                // Hashtable.put returns the earlier value for that key, so a non-null result marks
                // a later duplicate within this role.
                Object o = hh.put (node.getKey(), node);
                if (null != o) {
                    
                    v.remove (i);
                    // After removal the next element shifts into slot i, so i is stepped back to
                    // examine it instead of skipping it.
                    --i;
                }
            }
        }
    }
    
    
    /**
     * Order follows Hashtable iteration and is unspecified.
     */
    public String[] getChildRoles ( ) {
    
        Hashtable h = getChildrenByRole();
        
        String[] roles = new String[h.size()];
        h.keySet().toArray (roles);
        return roles;
    }
    
    
    /**
     * Returns a new array, or null (not an empty array) for a role that has no children, so
     * callers must test for null.
     */
    public ModelNode[] getChildren (String role) {
    
        Vector v = (Vector) getChildrenByRole().get (role);
        if (null != v) {
            
            ModelNode[] nodes = new ModelNode[v.size()];
            v.toArray (nodes);
            return nodes;
        }
        
        return null;
    }
    
    
    // Private parent vector(s) -------------------------------------------------------------------
    
    private void setParentsByRole (Hashtable x) { parentsByRole = x; }
    private Hashtable getParentsByRole ( ) { return parentsByRole; }
    
    /**
     * Also records this node as a child of the parent under the same role, so calling addChild for
     * the same link as well would store it twice on the parent.
     */
    public void addParent (String role, ModelNode parent) {
    
        Hashtable h = getParentsByRole();
        
        Vector v = (Vector) h.get (role);
        if (null == v) {
            
            v = new Vector();
            h.put (role, v);
        }
        
        v.add (parent);
        
        // This enables us to navigate through the descendants
        // as well as through the ancestors.
        //
        parent.addChild (role, this);
    }


    /**
     * Works like removeDuplicateChildren but on parent lists only; the mirrored entries in the
     * parents' child maps keep any duplicates.
     */
    public void removeDuplicateParents ( ) {
        
        Hashtable h = getParentsByRole();
        
        String[] roles = new String[h.size()];
        h.keySet().toArray (roles);
        
        for (int r = 0; r < roles.length; ++r) {
            
            Vector v = (Vector) h.get (roles[r]);
            Hashtable hh = new Hashtable();
            for (int i = 0; i < v.size(); ++i) {
                
                ModelNode node = (ModelNode) v.get (i);
                Object o = hh.put (node.getKey(), node);
                if (null != o) {
                    
                    v.remove (i);
                    --i;
                }
            }
        }
    }
    
    private String[] getParentRoles ( ) {
    
        Hashtable h = getParentsByRole();
        
        String[] roles = new String[h.size()];
        h.keySet().toArray (roles);
        return roles;
    }
    
    
    /**
     * Null for an unknown role; collectNode only asks for roles taken from getParentRoles, so it
     * never sees null here.
     */
    private ModelNode[] getParents (String role) {
    
        Vector v = (Vector) getParentsByRole().get (role);
        if (null != v) {
            
            ModelNode[] nodes = new ModelNode[v.size()];
            v.toArray (nodes);
            return nodes;
        }
        
        return null;
    }
    
    
    // Public child arrays ------------------------------------------------------------------------
    
    private void setChildNodes (ModelNode[] x) { childNodes = x; }
    
    /**
     * Collected once on first call; parents added later are not reflected, because childNodes
     * stays non-null afterwards.
     */
    public ModelNode[] getChildNodes ( ) {
        
        if (null == childNodes) collectChildren();
        return childNodes;
    }
    
    
    private void setChildKeys (String[] x) { childKeys = x; }
    
    /**
     * @return For each node of {@link #getChildNodes()}, the role through
     *         which it was reached ("" for this node itself).
     */
    public String[] getChildKeys ( ) {
        
        // Built by the same collectChildren call as getChildNodes, so both arrays are filled
        // together.
        if (null == childKeys) collectChildren();
        return childKeys;
    }
    
    
    /**
     * Walks upward from this node through parent links, collecting each distinct key once.
     * Example: if this node C has parent B under role "r", and B has parent A under role "s", the
     * result holds C, B and A with roles "", "r" and "s". Order is the Hashtable's and is
     * unspecified.
     */
    private void collectChildren ( ) {
        
        Hashtable children = new Hashtable();
        Hashtable childKeys = new Hashtable();
        collectNode (this, "", children, childKeys);
        
        ModelNode[] nodes = new ModelNode[children.size()];
        String[] keys = new String[children.size()];
        Iterator it = children.keySet().iterator();
        // Both arrays are filled from one iteration over the key set, which keeps index i of nodes
        // and keys on the same key.
        for (int i = 0; i < nodes.length; ++i) {
            String k = (String) it.next();
            nodes[i] = (ModelNode) children.get (k);
            keys[i] = (String) childKeys.get (k);
        }
        
        setChildNodes (nodes);
        setChildKeys (keys);
    }
    
    
    private void collectNode (ModelNode node, String role, Hashtable children, Hashtable childKeys) {

        // The role is recorded before the visited test, so a node reached again through another
        // role ends up with the last role seen, though it is not walked again.
        childKeys.put (node.getKey(), role);
        
        // put returns null only for the first visit of a key; later visits stop here, which also
        // ends cycles.
        if (null == children.put (node.getKey(), node)) {

            // Keep walking the tree till we get to the top nodes.
            //
            String[] roles = node.getParentRoles();
            for (int i = 0; i < roles.length; ++i) {

                ModelNode[] parentNodes = node.getParents (roles[i]);
                for (int k = 0; k < parentNodes.length; ++k) {

                    collectNode (parentNodes[k], roles[i], children, childKeys);
                }
            }
        }
    }
    
    
    // Standalone ---------------------------------------------------------------------------------
    
    private void setCachedAllowed (Boolean x) { cachedAllowed = x; }
    private Boolean getCachedAllowed ( ) { return cachedAllowed; }
    
    /**
     * Determines whether the model element of this node already has a
     * repository copy.  The result is cached.
     */
    public boolean isStandalone ( ) {
        
        // Computed once and then served from the cache even if the repository state changes.
        Boolean allowed = getCachedAllowed();
        if (null == allowed) {
            
            allowed = new Boolean (hasRepositoryCopy (this));
            setCachedAllowed (allowed);
        }
        
        return allowed.booleanValue();
    }
    
    
    // Blocking -----------------------------------------------------------------------------------
    
    private void setUnsupported (boolean x) { unsupported = x; }
    
    /**
     * Runs the blocking check first, because the flag is only set during that check; since the
     * check is cached, later calls see the flag as it stood after the first walk.
     */
    public boolean isUnsupported ( ) {
    
        checkBlocked();
        return unsupported;
    }
    
    
    private void setCachedBlocked (Boolean x) { cachedBlocked = x; }
    private Boolean getCachedBlocked ( ) { return cachedBlocked; }
    
    /**
     * ANDed with isNewElement, so excluding a node without an element, or whose element's
     * getAddToRepository is not 0, leaves the flag false.
     */
    private void setExcluded (boolean z) { excluded = (z & isNewElement()); }
    
    /**
     * Like isUnsupported, forces the blocking check so the flag is up to date.
     */
    public boolean isExcluded ( ) {
    
        checkBlocked();
        return excluded;
    }
    
    
    /**
     * First call runs the recursive walk and caches the result. If the node is then unblocked,
     * new, not yet excluded and not expanded, and includeChildren is set, the project's resource
     * filter decides further: a key that the filter accepts and does not restrict marks the node
     * excluded.
     */
    public boolean checkBlocked ( ) {
    
        Boolean blocked = getCachedBlocked();
        
        if (null == blocked) {
            
            blocked = new Boolean (checkBlocking (this));
            // The cache must be set before the follow-up checks: isExcluded calls checkBlocked
            // again, and the non-null cache makes that inner call return at once instead of
            // recursing without end.
            setCachedBlocked (blocked);
            
            if (!blocked.booleanValue()
                    && isNewElement()
                    && !isExcluded()
                    && !isExpanded()) {
                
                if (isIncludeChildren()) {
                    
                    ResourceFilter filter = getProject().getCurrentProject().getResourceFilter();
                    String k = getKey();
                    if (filter.accepts (k)) {
                        
                        if (!filter.isRestricted (k)) {
                        
                            setExcluded (true);
                        }
                    }
                }
            }
        }
        
        return blocked.booleanValue();
    }
    
    
    /**
     * True only for a node wrapping a model element, with no diagram or container set, whose
     * lookup entry has a non-null repository copy; every other node gives false.
     */
    private boolean hasRepositoryCopy (ModelNode n) {
    
        ElementLookup lookup = getProject()
            .getCurrentProject().getModelContext().getElementLookup();

        Diagram2 diagram = n.getDiagram();
        if (null == diagram) {

            if (null == n.getContainer()) {

                ModelElement2 element = n.getElement();
                if (null != element) {

                    if (null != lookup.find (element).getRepositoryCopy()) return true;
                }
            }
        }

        return false;
    }


    
    /**
     * Each check starts with a fresh visited map, so visits from earlier checks do not affect this
     * one.
     */
    private boolean checkBlocking (ModelNode n) {
        
        return checkBlockingRecursive (n, new Hashtable());
    }
    
    
    /**
     * Returns false as soon as any reason is found and true when the walk finds none. Child
     * results combine like a logical AND, so one false child makes the whole result false.
     */
    private boolean checkBlockingRecursive (ModelNode n, Hashtable visited) {
    
        // Returning true for a revisit keeps a cycle from producing false by itself.
        if (null != visited.put (n.getKey(), n)) {
            
            // Already visited: stop the recursion here.
            //
            return true;
        }

        ElementCollector project = getProject();
        ModelContext context = project.getCurrentProject().getModelContext();
        
        ModelHelper helper = context.getModelHelper();
        ModelHelperDependencies checker = context.getDependencyChecker();
        
        Diagram2 diagram = n.getDiagram();
        if (null != diagram) {
            
            // A diagram or container node is decided by the helper's reference test alone; when
            // referenced, it falls through to true without walking further.
            if (!helper.isReferencedElement (diagram)) return false;
            
        } else {
            
            DiagramElement container = n.getContainer();
            if (null != container) {
                
                if (!helper.isReferencedNode (container)) return false;
                
            } else {
                
                ModelElement2 element = n.getElement();
                if (null != element) {

                    // This and the following eight type tests mark the checking node unsupported
                    // and give false, before any external-model or relationship check runs.
                    if (element instanceof ImportedElement) {
                        
                        setUnsupported (true);
                        return false;
                    }
                    
                    if (element instanceof PmDifficulty) {

                        setUnsupported (true);
                        return false;
                    }
                    
                    if (element instanceof PmDiscipline) {
                        
                        setUnsupported (true);
                        return false;
                    }
                    
                    if (element instanceof ModelArtifact) {
                        
                        setUnsupported (true);
                        return false;
                    }
                    
                    if (element instanceof PmPhase) {
                        
                        setUnsupported (true);
                        return false;
                    }
                    
                    if (element instanceof PmPriority) {
                        
                        setUnsupported (true);
                        return false;
                    }
                    
                    if (element instanceof PmStatus) {
                        
                        setUnsupported (true);
                        return false;
                    }
                    
                    if (element instanceof PmVersion) {
                        
                        setUnsupported (true);
                        return false;
                    }
                    
                    if (element instanceof StubElement) {
                        
                        setUnsupported (true);
                        return false;
                    }

                    // Elements failing this test give false without setting the unsupported or
                    // excluded flag.
                    if (!helper.isUnhiddenExternalModel (element)) return false;

                    // Reuse a result already computed for that node.
                    //
                    Boolean cachedBlock = n.getCachedBlocked();
                    if (null != cachedBlock) return cachedBlock.booleanValue();

                    // For entities, every member of the four relationship arrays must either
                    // already have a node or belong to the current project model. The first member
                    // failing both excludes the checking node and gives false. Members that have
                    // nodes are not walked into.
                    if (element instanceof ModelEntity) {
                        
                        ModelEntity e = (ModelEntity) element;

                        ModelBinding[] from = e.toFromRelationshipArray();
                        if (null != from) {

                            for (int i = 0; i < from.length; ++i) {

                                ModelNode nMember = project.getOrAddNode (from[i], false);
                                if (null == nMember) {

                                    if (!helper.isInCurrentProjectModel (from[i])) {

                                        setExcluded (true);
                                        return false;
                                    }
                                }
                            }
                        }

                        ModelBinding[] to = e.toToRelationshipArray();
                        if (null != to) {

                            for (int i = 0; i < to.length; ++i) {

                                ModelNode nMember = project.getOrAddNode (to[i], false);
                                if (null == nMember) {

                                    if (!helper.isInCurrentProjectModel (to[i])) {

                                        setExcluded (true);
                                        return false;
                                    }
                                }
                            }
                        }

                        RelationshipEnd2[] fromEnds = e.toFromRelationshipEndArray();
                        if (null != fromEnds) {

                            for (int i = 0; i < fromEnds.length; ++i) {

                                ModelNode nMember = project.getOrAddNode (fromEnds[i], false);
                                if (null == nMember) {

                                    if (!helper.isInCurrentProjectModel (fromEnds[i])) {

                                        setExcluded (true);
                                        return false;
                                    }
                                }
                            }
                        }

                        RelationshipEnd2[] toEnds = e.toToRelationshipEndArray();
                        if (null != toEnds) {

                            for (int i = 0; i < toEnds.length; ++i) {

                                ModelNode nMember = project.getOrAddNode (toEnds[i], false);
                                if (null == nMember) {

                                    if (!helper.isInCurrentProjectModel (toEnds[i])) {

                                        setExcluded (true);
                                        return false;
                                    }
                                }
                            }
                        }
                    }

                    // The same rule as for entity relationships applies here to chart
                    // relationships, for every element type.
                    ChartRelationship[] fromCR = element.toFromChartRelationshipArray();
                    if (null != fromCR) {

                        for (int i = 0; i < fromCR.length; ++i) {

                            ModelNode nMember = project.getOrAddNode (fromCR[i], false);
                            if (null == nMember) {

                                if (!helper.isInCurrentProjectModel (fromCR[i])) {
                                    
                                    setExcluded (true);
                                    return false;
                                }
                            }
                        }
                    }

                    ChartRelationship[] toCR = element.toToChartRelationshipArray();
                    if (null != toCR) {

                        for (int i = 0; i < toCR.length; ++i) {

                            ModelNode nMember = project.getOrAddNode (toCR[i], false);
                            if (null == nMember) {

                                if (!helper.isInCurrentProjectModel (toCR[i])) {
                                    
                                    setExcluded (true);
                                    return false;
                                }
                            }
                        }
                    }

                    // A child with a node is checked recursively with the shared visited map. A
                    // child without a node gives false unless it is in the current project model,
                    // and in this case the excluded flag is not set.
                    ModelElement2[] children = element.toChildrenArray();
                    if (null != children) {

                        for (int i = 0; i < children.length; ++i) {

                            ModelNode nChild = project.getOrAddNode (children[i], false);
                            if (null != nChild) {

                                if (!checkBlockingRecursive (nChild, visited)) return false;

                            } else {

                                if (!helper.isInCurrentProjectModel (children[i])) return false;
                            }
                        }
                    }

                    // Same pattern as the children loop, but a sub-diagram without a node is
                    // tested with isInCurrentProject instead of isInCurrentProjectModel.
                    Diagram2[] subD = element.toSubDiagramArray();
                    if (null != subD) {

                        for (int i = 0; i < subD.length; ++i) {

                            ModelNode nSubD = project.getOrAddNode (subD[i], false);
                            if (null != nSubD) {

                                if (!checkBlockingRecursive (nSubD, visited)) return false;

                            } else {

                                if (!helper.isInCurrentProject (subD[i])) return false;
                            }
                        }
                    }

                    // Dependency records are looked up by the element's id. Followed records whose
                    // id has no node are skipped, so unlike children and sub-diagrams they can
                    // never give false on their own.
                    ElementData record = checker.findElement (element.getId());
                    if (null != record) {

                        String[] roles = record.getRoles();
                        for (int i = 0; i < roles.length; ++i) {

                            // Only records of kind 2 are followed.
                            //
                            ElementData[] records = record.getChildren (roles[i]);
                            if (null != records) {

                                for (int z = 0; z < records.length; ++z) {

                                    if (2 == records[z].getKind()) {

                                        ModelNode nChild = project.findNode (records[z].getId());
                                        if (null != nChild) {

                                            if (!checkBlockingRecursive (nChild, visited)) return false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Reached when no check gave false, including for a node that wraps nothing.
        return true;
    }
    
    
    /**
     * True only for a node wrapping a model element whose getAddToRepository returns 0.
     */
    private boolean isNewElement ( ) {
    
        ModelElement2 element = getElement();
        if (null != element) {
            
            if (0 == element.getAddToRepository()) {
            
                return true;
            }
        }
        
        return false;
    }
}
