/*
 * Assigns and keeps requirement ids for one project. Requirements, either elements of type
 * "Requirement" or proxies wrapping other elements, are cached by element id. A parallel tree of
 * ReqID nodes under a "GeneratedReqIDs" folder stores each requirement's id text, a tracked flag
 * and a level. Static helpers find an element's project and pass questions about numbering, full
 * ids, uniqueness and dotted ids to that project's manager. Edits queue requirements as pending
 * adds or updates; a later sync drains the queues, places nodes under their parent requirement's
 * node and generates numbers from the folder's prefix, suffix and minimum width. A
 * RequirementContext carries overrides, statuses and levels through one pass.
 */
package app.ui;

import java.awt.Component;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

/**
 * The two id caches only ever gain entries here and are never cleared, so a requirement whose
 * element was deleted stays cached and is filtered later by isDeleted checks. Loading of both
 * caches is lazy and happens once per manager.
 */
public class RequirementIdManager
{
    /**
     * Value stored in hashtables that act as sets. Only its presence matters: put returning null
     * shows that the key was new.
     */
    private static final Object MARKER = new Boolean(true);
    /**
     * Name of the repository folder that holds the node tree. Several methods walk every folder
     * with this name, while getGeneratedFolder uses only the first one.
     */
    private static final String GENERATED_REQ_IDS = "GeneratedReqIDs";
    /**
     * Exact type name matched by isRequirementType and used by loadRequirements to fetch
     * requirement elements.
     */
    private static final String REQUIREMENT_TYPE = "Requirement";

    /**
     * Set once by the constructor; every instance method reads the repository and generated folder
     * through it.
     */
    private Project2 project;
    /**
     * Maps an element id to its Requirement. Filled by getRequirement, both directly and during
     * the one-time load.
     */
    private Hashtable requirementsById;
    /**
     * Maps a node's reqId text (the id of the requirement it mirrors) to that node. Filled by
     * putNode, so the latest node registered under an id wins.
     */
    private Hashtable nodesById;
    /**
     * Requirements queued since the last sync. mergeRequirements empties this vector when a sync
     * drains it.
     */
    private Vector pendingAdds;
    /**
     * Requirements queued for renumbering. A sync drains it the same way as the pending adds,
     * whether or not it then renumbers them.
     */
    private Vector pendingUpdates;
    /**
     * True only while syncWithOptions runs. Both queue methods drop requests while it is set, so
     * nothing queued during a sync reaches the vectors.
     */
    private boolean syncing;
    /**
     * Receives notifyChanged after each queued request. Its batching flag decides whether queueAdd
     * forces adds past the read-only check.
     */
    private ChangeTracker2 changeListener;
    /**
     * Set before the load starts, so the re-entrant getRequirement calls made during the load do
     * not load again.
     */
    private boolean requirementsLoaded;
    /**
     * Same rule as requirementsLoaded, for the node tree. removeDeletedRequirements sets it for a
     * while and then restores it.
     */
    private boolean generatedIdsLoaded;
    /**
     * Collects requirements marked dirty during sync, apply and renumber passes; each pass ends
     * with a setDirty call on it.
     */
    private DirtyTracker dirtyTracker;
    /**
     * Maps a requirement's element id to a Vector of listeners. A key is present only while its
     * vector is non-empty.
     */
    private Hashtable attachments;

    /**
     * Never follows a MetaElementHolder to its meta model element, so such holders give null here.
     */
    public static Project2 findProject(Element context)
    {
        return findProjectDeep(context, false);
    }

    /**
     * Returns the first non-null project found, trying in order the element's repository, its
     * hidden repository, its holder's repository and its holder's hidden repository. The
     * ModelElement2 test comes first, so an element that is also a MetaElementHolder never reaches
     * the second branch. Null and other element kinds give null.
     */
    public static Project2 findProjectDeep(Element context, boolean findDeep)
    {
        Project2 project = null;
        boolean found = false;
        if (context instanceof ModelElement2)
        {
            ModelElement2 container = (ModelElement2) context;
            ModelRepository2 repository = container.getModelRepository();
            if (repository != null)
            {
                project = repository.getProject();
                if (project != null)
                    found = true;
            }
            // Checked only when the visible repository is missing or has no project.
            if (!found)
            {
                HiddenModelRepository hiddenRepository = container.getHiddenModelRepository();
                if (hiddenRepository != null)
                {
                    project = hiddenRepository.getProject();
                    if (project != null)
                        found = true;
                }
            }
            // The holder is consulted only after both of the element's own repositories gave
            // nothing.
            if (!found)
            {
                RepositoryHolder holder = container.getRepositoryHolder();
                if (holder != null)
                {
                    repository = holder.getModelRepository();
                    if (repository != null)
                    {
                        project = repository.getProject();
                        if (project != null)
                            found = true;
                    }
                    if (!found)
                    {
                        HiddenModelRepository hiddenRepository = holder.getHiddenModelRepository();
                        if (hiddenRepository != null)
                        {
                            project = hiddenRepository.getProject();
                            if (project != null)
                                found = true;
                        }
                    }
                }
            }
        }
        else if (context instanceof MetaElementHolder)
        {
            MetaElementHolder container = (MetaElementHolder) context;
            // The recursive call passes false, so at most one hop from a holder to its meta model
            // element is taken.
            if (findDeep)
            {
                Element metaElement = container.getMetaModelElement();
                project = findProjectDeep(metaElement, false);
            }
        }
        return project;
    }

    /**
     * Case-sensitive; a null type gives false.
     */
    public static boolean isRequirementType(String type)
    {
        return REQUIREMENT_TYPE.equals(type);
    }

    /**
     * Whether the name may be given to an element of the type under the requirement: a requirement's
     * name may not be blank; names of other types are not checked here.
     */
    public static boolean isValidName(RequirementElement requirement, ElementType2 type, String name)
    {
        // A null type, or any type other than "Requirement", accepts every name, null included.
        if (type == null || !isRequirementType(type.getName()))
            return true;
        // A whitespace-only name trims to length 0, so "  " is refused for a requirement.
        return name != null && name.trim().length() > 0;
    }

    /**
     * Whether the element is a requirement element (RequirementElement) of the project that has a
     * requirement id text.
     */
    public static boolean hasRequirementId(Project2 project, ModelElement2 element, RequirementContext context)
    {
        // instanceof is false for null, so a null element gives false without further checks.
        if (!(element instanceof RequirementElement))
            return false;
        String id = ((RequirementElement) element).getRequirementId();
        // An empty id text counts as no id.
        return (id != null) && (id.length() > 0);
    }

    /**
     * A fresh context is built on each call, so statuses cached in it are not shared between
     * calls. With no project the answer is false.
     */
    public static boolean isRequirement(Element context)
    {
        boolean required = false;
        Project2 project = findProject(context);
        if (project != null)
        {
            RequirementContext requirementContext = new RequirementContext(project);
            required = checkRequirement(project, context, requirementContext);
        }
        return required;
    }

    public static boolean checkRequirement(Project2 project,
            Element context,
            RequirementContext requirementContext)
    {
        boolean required = false;
        if (project != null)
        {
            // When the project has no services the element counts as not numbered.
            RequirementServices services = project.getServices(false);
            if (services != null)
                required = services.getIdManager().isElementNumbered(context,
                        requirementContext);
        }
        return required;
    }

    /**
     * Returns null when the element has no project, when the project has no services, or when no
     * requirement is found.
     */
    public static String getRequirementId(Element context)
    {
        String id = null;
        Project2 project = findProject(context);
        if (project != null)
        {
            RequirementContext requirementContext = new RequirementContext(
                    project);
            id = getRequirementIdIn(project, context, requirementContext);
        }
        return id;
    }

    public static String getRequirementIdIn(Project2 project,
            Element context,
            RequirementContext requirementContext)
    {
        String id = null;
        if (project != null)
        {
            RequirementServices services = project.getServices(false);
            if (services != null)
            {
                // getRequirement returns null only for a null element; any other element is cached
                // or wrapped in a proxy on the way.
                Requirement requirement = services.getIdManager().getRequirement(context);
                if (requirement != null)
                    id = getIdText(project, requirement, requirementContext);
            }
        }
        return id;
    }

    /**
     * Builds the full dotted number through the project's manager. Null project or missing
     * services give null.
     */
    private static String getIdText(Project2 project,
            Requirement requirement,
            RequirementContext requirementContext)
    {
        String id = null;
        if (project != null)
        {
            RequirementServices services = project.getServices(false);
            if (services != null)
                id = services.getIdManager().getFullNumber(requirement,
                        requirementContext);
        }
        return id;
    }

    /**
     * The project comes from the requirement. The check runs only when the requirement's matched
     * rule has exactly this type; otherwise the id counts as unused.
     */
    public static boolean isIdUnusedFor(Requirement requirement,
            ElementType2 requirementType,
            String newId)
    {
        return checkIdUnused((Project2) null,
                requirement,
                requirementType,
                newId);
    }

    /**
     * Passes no type, so any matched rule takes part in the trial.
     */
    public static boolean isIdUnusedIn(Project2 project,
            Requirement requirement,
            String newId)
    {
        return checkIdUnused(project, requirement, null, newId);
    }

    /**
     * Uses a trial run: the new id becomes an override in a fresh context, and applyChanges then
     * adds every requirement whose text is unique to the context's change set and removes the
     * rest. The id is unused when the requirement ends up in that set. A requirement with no
     * matching rule, or without a project when none is given, gives true.
     */
    public static boolean checkIdUnused(Project2 project,
            Requirement requirement,
            ElementType2 requirementType,
            String newId)
    {
        boolean unused = true;
        if (project == null)
        {
            project = requirement.getProject();
            if (project == null)
                return unused;
        }
        RequirementServices services = project.getServices(false);
        if (services != null)
        {
            RequirementIdManager idManager = services.getIdManager();
            RequirementContext requirementContext = new RequirementContext(project);
            RequirementStatus status = idManager.getRequirementStatus(requirement,
                    requirementContext);
            // A null match means no numbering rule covers the requirement, so its id is not
            // checked.
            RuleMatch match = status.getMatch();
            if ((match != null)
                    && ((requirementType == null) || (match.getType() == requirementType)))
            {
                // Apply the new id and check whether it is still unique
                requirementContext.setOverride(requirement, nullToEmpty(newId));
                idManager.applyChanges(requirementContext, new ApplyOptions());
                RequirementSet changes = requirementContext.getChanges();
                unused = changes.contains(requirement);
            }
        }
        return unused;
    }

    /**
     * Asks only when the old or new id contains a dot and the dotted-id preference is on;
     * otherwise it returns true without a dialog. For example, old id "1.2" and new id "3" trigger
     * the question because of the old id alone.
     */
    public static boolean confirmDottedIds(Component component,
            String oldId,
            String newId)
    {
        // Ask for confirmation when one of the ids contains a dot.
        if (((nullToEmpty(oldId).indexOf(".") >= 0) || (nullToEmpty(newId)
                .indexOf(".") >= 0))
                && Preferences.getInstance().getOptions().isDottedIdAllowed())
        {
            // With no component to show the dialog over, the change is refused rather than asked
            // about.
            if (component == null)
                return false;
            int option = DialogUtil
                    .showOptionDialog(component,
                            new MessageBody(
                                    Localizer
                                            .getInstance()
                                            .get(
                                                    "Duplicate ID may be generated if ID contains \".\" when sub-level ID is used.\nAre you sure you want to continue?")),
                            Localizer.getInstance().get("Continue"),
                            0,
                            3);
            // Only a reply of 0 confirms; every other reply returns false.
            if (option != 0)
                return false;
        }
        return true;
    }

    /** Whether the requirement may take the id: no other requirement of the project has it. */
    public static boolean isUniqueId(Project2 project, Requirement requirement, String newId)
    {
        // Runs the same trial applyChanges as isIdUnusedIn, in a context that is thrown away
        // afterward.
        return isIdUnusedIn(project, requirement, newId);
    }

    /** Asks over the session's table, where the id needs it, whether to change the id. */
    public static boolean confirmIdChange(ModelContext4 session,
            Project2 project,
            Requirement requirement,
            String newId)
    {
        // The dialog, when one is shown, is placed over the session's component.
        return confirmIdChangeIn(session.getComponent(), project, requirement, newId);
    }

    public static boolean confirmIdChange(Component component,
            Requirement requirement,
            ElementType2 requirementType,
            String newId)
    {
        // The project comes from the requirement, and the question is asked only when the matched
        // rule has this type.
        return confirmIdChangeFull(component,
                null,
                requirement,
                requirementType,
                newId);
    }

    public static boolean confirmIdChangeIn(Component component,
            Project2 project,
            Requirement requirement,
            String newId)
    {
        return confirmIdChangeFull(component,
                project,
                requirement,
                null,
                newId);
    }

    /**
     * Unlike confirmDottedIds, only the new id is looked at, and only for a requirement with a
     * matching rule while the fresh context reports include-all. Without a project it returns true
     * before any check.
     */
    public static boolean confirmIdChangeFull(Component component,
            Project2 project,
            Requirement requirement,
            ElementType2 requirementType,
            String newId)
    {
        boolean confirmed = true;
        if (project == null)
        {
            project = requirement.getProject();
            if (project == null)
                return confirmed;
        }
        RequirementIdManager idManager = project.getServices(true)
                .getIdManager();
        RequirementContext requirementContext = new RequirementContext(project);
        RequirementStatus status = idManager.getRequirementStatus(requirement,
                requirementContext);
        RuleMatch match = status.getMatch();
        // The context here is never null, so shouldIncludeAll reads the context's include-all flag
        // rather than the project's dirty flag.
        if ((match != null)
                && ((requirementType == null) || (match.getType() == requirementType))
                && idManager.shouldIncludeAll(requirementContext))
        {
            // Ask for confirmation when the new id contains a dot.
            if ((nullToEmpty(newId).indexOf(".") >= 0)
                    && Preferences.getInstance().getOptions().isDottedIdAllowed())
            {
                // Missing component: the dotted id is refused without asking.
                if (component == null)
                    return false;
                int option = DialogUtil
                        .showOptionDialog(
                                component,
                                new MessageBody(
                                        Localizer
                                                .getInstance()
                                                .get(
                                                        "Duplicate ID may exist if ID contains \".\".\nAre you sure you want to continue?")),
                                Localizer.getInstance().get("Continue"),
                                0,
                                3);
                if (option != 0)
                    confirmed = false;
            }
        }
        return confirmed;
    }

    public RequirementIdManager(Project2 project)
    {
        // All state is set up in initialize; no other setup exists.
        initialize(project);
    }

    private void initialize(Project2 project)
    {
        // Must come first, because getGeneratedFolder reads the repository through the project.
        setProject(project);
        setRequirementsById(new Hashtable());
        setNodesById(new Hashtable());
        setPendingAdds(new Vector());
        setPendingUpdates(new Vector());
        setChangeListener(new ChangeTracker2(this));
        setDirtyTracker(new DirtyTracker(this));
        setAttachments(new Hashtable());
        // Creates the "GeneratedReqIDs" folder when the repository has none, so building a manager
        // can add a folder to the model.
        getGeneratedFolder(true);
    }

    private void setProject(Project2 project)
    {
        this.project = project;
    }

    public Project2 getProject()
    {
        return project;
    }

    private void setRequirementsById(Hashtable requirementsById)
    {
        this.requirementsById = requirementsById;
    }

    private Hashtable getRequirementsById()
    {
        return requirementsById;
    }

    public void addRequirement(Requirement requirement)
    {
        // A null requirement is ignored. A second requirement with the same id replaces the first.
        if (requirement != null)
        {
            Hashtable requirementsById = getRequirementsById();
            requirementsById.put(requirement.getId(), requirement);
        }
    }

    /**
     * Looks only at the cache and does not trigger the load, so before the load it may return null
     * for an existing requirement.
     */
    Requirement findRequirementById(String id)
    {
        Requirement requirement = null;
        if (id != null)
        {
            Hashtable requirementsById = getRequirementsById();
            requirement = (Requirement) requirementsById.get(id);
        }
        return requirement;
    }

    /**
     * A Requirement element is cached as itself without loading. Any other non-null element
     * triggers the one-time load and is then looked up by element id. If it is not found, it is
     * wrapped in a new RequirementProxy, which is cached so later calls return the same proxy.
     * Null gives null.
     */
    public Requirement getRequirement(Element element)
    {
        Requirement requirement = null;
        if (element instanceof Requirement)
            addRequirement(requirement = (Requirement) element);
        else if (element != null)
        {
            // Loading first means an element already reached by the load gets the object cached
            // for it then, instead of a second proxy.
            ensureRequirementsLoaded();
            requirement = findRequirementById(element.getId());
            if (requirement == null)
            {
                requirement = new RequirementProxy(getProject(), element);
                addRequirement(requirement);
            }
        }
        return requirement;
    }

    /**
     * Loads first, then takes a snapshot. The order follows Hashtable values and is unspecified.
     */
    private Requirement[] getRequirements()
    {
        ensureRequirementsLoaded();
        return toRequirementArray();
    }

    /**
     * No loading here; removeDeletedRequirements relies on this to see only requirements already
     * cached.
     */
    private Requirement[] toRequirementArray()
    {
        Hashtable requirementsById = getRequirementsById();
        Requirement[] requirements = new Requirement[requirementsById.size()];
        requirementsById.values().toArray(requirements);
        return requirements;
    }

    private void setNodesById(Hashtable nodesById)
    {
        this.nodesById = nodesById;
    }

    private Hashtable getNodesById()
    {
        return nodesById;
    }

    /**
     * Registers the node under its reqId; nodes with a null reqId are skipped. When a different
     * node already held the same non-blank reqId and the UI is not read-only, the earlier node's
     * children are moved to the new node, and the earlier node is relabelled "CAN DELETE" with
     * empty text. In read-only mode the map still ends up pointing at the new node.
     */
    public void putNode(ReqIdElement node)
    {
        if (node != null)
        {
            String reqId = node.getReqId();
            if (reqId != null)
            {
                Hashtable nodesById = getNodesById();
                ReqIdElement previous = (ReqIdElement) nodesById
                        .put(reqId, node);
                // Handle loaded mistake of duplicate nodes.
                if ((reqId.trim().length() > 0) && (previous != null)
                        && (node != null) && (previous != node)
                        && !UiFlags.isReadOnly())
                {
                    // The children are read into an array before any is added to node, so the loop
                    // walks a fixed list.
                    ModelElement2[] children = previous.toChildrenArray();
                    if (children != null)
                    {
                        for (int i = 0; i < children.length; i++)
                            node.addChild(children[i]);
                    }
                    // A node that already carries "CAN DELETE" keeps it. When two such nodes
                    // collide under that key, the children still move to the newer one.
                    if (!"CAN DELETE".equals(previous.getReqId()))
                    {
                        previous.setReqId("CAN DELETE");
                        previous.setText("");
                    }
                }
            }
        }
    }

    /**
     * Cache only; a node that putNode has not seen yet is not found.
     */
    private ReqIdElement findNodeById(String reqId)
    {
        ReqIdElement node = null;
        if (reqId != null)
        {
            Hashtable nodesById = getNodesById();
            node = (ReqIdElement) nodesById.get(reqId);
        }
        return node;
    }

    /**
     * Loads the whole tree once, then snapshots the map. Nodes sharing a reqId collapse to the
     * last one registered.
     */
    private ReqIdElement[] getNodes()
    {
        ensureGeneratedIdsLoaded();
        return toNodeArray();
    }

    private ReqIdElement[] toNodeArray()
    {
        Hashtable nodesById = getNodesById();
        ReqIdElement[] nodes = new ReqIdElement[nodesById.size()];
        nodesById.values().toArray(nodes);
        return nodes;
    }

    private void setPendingAdds(Vector pendingAdds)
    {
        this.pendingAdds = pendingAdds;
    }

    private Vector getPendingAdds()
    {
        return pendingAdds;
    }

    public void queueAdd(Requirement requirement)
    {
        // While the change tracker is batching, force is true, so adds are queued even in
        // read-only mode.
        queueAddition(requirement, getChangeListener().isBatching());
    }

    private void queueAddition(Requirement requirement, boolean force)
    {
        // Requests during a sync are always dropped. Otherwise, read-only mode blocks a request
        // unless it is forced.
        if ((requirement != null) && !isSyncing()
                && (force || !UiFlags.isReadOnly()))
        {
            // If syncing, nothing will be added to the pending adds.
            // If not syncing, force or notify can add the pending.
            Vector pendingAdds = getPendingAdds();
            pendingAdds.add(requirement);
            // Fired for every accepted request, not once per batch.
            getChangeListener().notifyChanged();
        }
    }

    /**
     * Empties the pending vector and returns its entries without duplicates, sorted. Passing null
     * skips the step that drops matching entries.
     */
    private Requirement[] takePendingAdds(Requirement[] requirements)
    {
        Vector pendingAdds = getPendingAdds();
        return mergeRequirements(pendingAdds, requirements);
    }

    private void setPendingUpdates(Vector pendingUpdates)
    {
        this.pendingUpdates = pendingUpdates;
    }

    private Vector getPendingUpdates()
    {
        return pendingUpdates;
    }

    public void queueUpdate(Requirement requirement)
    {
        // Has no force flag, so read-only mode always blocks updates, even while batching.
        if ((requirement != null) && !isSyncing() && !UiFlags.isReadOnly())
        {
            Vector pendingUpdate = getPendingUpdates();
            pendingUpdate.add(requirement);
            getChangeListener().notifyChanged();
        }
    }

    private Requirement[] takePendingUpdates(Requirement[] requirements)
    {
        Vector pendingUpdates = getPendingUpdates();
        // Drains the update queue; syncNodesOnly also drains it, even though it does nothing with
        // the updates.
        return mergeRequirements(pendingUpdates, requirements);
    }

    private void setSyncing(boolean syncing)
    {
        this.syncing = syncing;
    }

    private boolean isSyncing()
    {
        return syncing;
    }

    private void setChangeListener(ChangeTracker2 changeListener)
    {
        this.changeListener = changeListener;
    }

    private ChangeTracker2 getChangeListener()
    {
        return changeListener;
    }

    private void setRequirementsLoaded(boolean requirementsLoaded)
    {
        this.requirementsLoaded = requirementsLoaded;
    }

    private boolean isRequirementsLoaded()
    {
        return requirementsLoaded;
    }

    /**
     * Passes each repository element of type "Requirement" through getRequirement, which caches it
     * directly or as a proxy. A null iterator means there are none.
     */
    private void loadRequirements()
    {
        Project2 project = getProject();
        ModelRepository2 repository = project.getModelRepository();
        Iterator requirements = repository.getElementsOfType(REQUIREMENT_TYPE);
        if (requirements != null)
        {
            while (requirements.hasNext())
                getRequirement((Element) requirements.next());
        }
    }

    /**
     * Returns true only on the call that performed the load; later calls return false and do
     * nothing.
     */
    boolean ensureRequirementsLoaded()
    {
        boolean needsLoad = !isRequirementsLoaded();
        if (needsLoad)
        {
            // Set before loading because loadRequirements calls getRequirement, which calls back
            // into this method.
            setRequirementsLoaded(true);
            loadRequirements();
        }
        return needsLoad;
    }

    private void setGeneratedIdsLoaded(boolean generatedIdsLoaded)
    {
        this.generatedIdsLoaded = generatedIdsLoaded;
    }

    private boolean isGeneratedIdsLoaded()
    {
        return generatedIdsLoaded;
    }

    /**
     * Registers every ReqID node reachable from the first generated folder, creating that folder
     * if it is missing. Because each node goes through putNode, duplicate reqIds are merged while
     * loading.
     */
    private void loadGeneratedIds()
    {
        ReqIdFolder folder = getGeneratedFolder(true);
        Vector pending = new Vector();
        Iterator nodes = folder.childIterator("ReqID");
        if (nodes != null)
        {
            while (nodes.hasNext())
            {
                ReqIdElement node = (ReqIdElement) nodes.next();
                putNode(node);
                pending.add(node);
            }
        }
        // Walk the descendants breadth-first without recursion.
        for (int i = 0; i < pending.size(); i++)
        {
            ReqIdElement node = (ReqIdElement) pending.get(i);
            nodes = node.childIterator("ReqID");
            if (nodes != null)
            {
                while (nodes.hasNext())
                {
                    ReqIdElement child = (ReqIdElement) nodes.next();
                    putNode(child);
                    pending.add(child);
                }
            }
        }
    }

    /**
     * Same once-only contract as ensureRequirementsLoaded, with the flag set before the walk.
     */
    boolean ensureGeneratedIdsLoaded()
    {
        boolean needsLoad = !isGeneratedIdsLoaded();
        if (needsLoad)
        {
            setGeneratedIdsLoaded(true);
            loadGeneratedIds();
        }
        return needsLoad;
    }

    private void setDirtyTracker(DirtyTracker dirtyTracker)
    {
        this.dirtyTracker = dirtyTracker;
    }

    private DirtyTracker getDirtyTracker()
    {
        return dirtyTracker;
    }

    private void setAttachments(Hashtable attachments)
    {
        this.attachments = attachments;
    }

    private Hashtable getAttachments()
    {
        return attachments;
    }

    /**
     * Listeners are kept per requirement element id. The same listener added twice is held, and
     * notified, twice.
     */
    public void addAttachment(Requirement requirement,
            AttachmentListener attachment)
    {
        Hashtable attachments = getAttachments();
        Vector listeners = (Vector) attachments.get(requirement.getId());
        if (listeners == null)
        {
            listeners = new Vector();
            attachments.put(requirement.getId(), listeners);
        }
        listeners.add(attachment);
    }

    /**
     * Vector.remove drops one occurrence. The key is removed once the vector is empty, so
     * findAttachments then returns null instead of an empty array.
     */
    public void removeAttachment(Requirement requirement,
            AttachmentListener attachment)
    {
        Hashtable attachments = getAttachments();
        Vector listeners = (Vector) attachments.get(requirement.getId());
        if (listeners != null)
        {
            listeners.remove(attachment);
            if (listeners.isEmpty())
                attachments.remove(requirement.getId());
        }
    }

    /**
     * Returns a copy of the listeners, or null when the requirement has none.
     */
    AttachmentListener[] findAttachments(Requirement requirement)
    {
        AttachmentListener[] listeners = null;
        Vector listenerVector = (Vector) getAttachments().get(requirement
                .getId());
        if (listenerVector != null)
        {
            listeners = new AttachmentListener[listenerVector.size()];
            listenerVector.toArray(listeners);
        }
        return listeners;
    }

    /**
     * Copies the keys and each listener vector to arrays before calling them, so a listener that
     * adds or removes attachments inside onChanged does not disturb the loop. A key removed in the
     * meantime yields null and is skipped.
     */
    public void notifyAttachments()
    {
        Hashtable attachments = getAttachments();
        for (Object reqId : attachments.keySet().toArray())
        {
            Vector listenerVector = (Vector) attachments.get(reqId);
            if (listenerVector != null)
            {
                AttachmentListener[] listeners = new AttachmentListener[listenerVector
                        .size()];
                listenerVector.toArray(listeners);
                for (int j = 0; j < listeners.length; j++)
                    listeners[j].onChanged();
            }
        }
    }

    public void setProjectDirty(boolean dirty)
    {
        Project2 project = getProject();
        project.setDirty(dirty);
    }

    /**
     * A context's own include-all flag always wins. Only a null context falls back to the
     * project's dirty flag, which applyChanges reads on purpose by passing null.
     */
    public boolean shouldIncludeAll(RequirementContext context)
    {
        boolean includeAll = false;
        if (context != null)
            includeAll = context.isIncludeAll();
        else
            includeAll = getProject().isDirty();
        return includeAll;
    }

    /**
     * A level recorded in the context takes precedence over the level stored on the node. With no
     * context, or no recorded level, the node's own level is used.
     */
    public int getNodeLevel(ReqIdElement node, RequirementContext context)
    {
        Integer nodeLevel = null;
        int level = 0;
        if (context != null)
            nodeLevel = context.getNodeLevel(node);
        if (nodeLevel != null)
            level = nodeLevel.intValue();
        else
            level = node.getLevel();
        return level;
    }

    /**
     * Without a context, the level stored on the generated folder is used.
     */
    public int getContextLevel(RequirementContext context)
    {
        int level = 0;
        if (context != null)
            level = context.getLevel();
        else
            level = getRootLevel();
        return level;
    }

    void refreshRequirement(Requirement requirement)
    {
        // The node lookup is done for its side effects: findNodeForRequirement registers each node
        // it passes, which may merge duplicates.
        ensureNode(requirement);
    }

    private void ensureNode(Requirement requirement)
    {
        if (requirement != null)
        {
            ReqIdElement node = findNodeById(requirement.getId());
            if (node == null)
            {
                // The result is not kept; the call matters because of the putNode calls made along
                // the path.
                node = findNodeForRequirement(requirement);
            }
        }
    }

    /**
     * Follows the requirement's ancestor chain down the existing tree without creating anything.
     * The stack is filled from the requirement up to its topmost ancestor and popped top-first.
     * The topmost ancestor is matched among the first folder's children, and each following
     * requirement among the children of the node just found. For C under B under A, the path is
     * folder to A, to B, to C. If any step is missing, the cached node for the requirement's own
     * id is returned instead, or null.
     */
    ReqIdElement findNodeForRequirement(Requirement requirement)
    {
        Stack hierarchy = new Stack();
        Requirement nextRequirement = requirement;
        while (nextRequirement != null)
        {
            hierarchy.push(nextRequirement);
            nextRequirement = nextRequirement.getParentRequirement();
        }
        ReqIdElement node = null;
        if (!hierarchy.isEmpty())
        {
            boolean found = false;
            nextRequirement = (Requirement) hierarchy.pop();
            String reqId = nextRequirement.getId();
            // false: a missing folder is not created, and the cached lookup is used instead.
            ReqIdFolder folder = getGeneratedFolder(false);
            if (folder != null)
            {
                Iterator nodes = folder.childIterator("ReqID");
                if (nodes != null)
                {
                    // Stops at the first match, so later siblings are not registered by putNode on
                    // this pass.
                    while (!found && nodes.hasNext())
                    {
                        ReqIdElement child = (ReqIdElement) nodes.next();
                        putNode(child);
                        if (reqId.equals(child.getReqId()))
                        {
                            node = child;
                            found = true;
                        }
                    }
                    while (found && !hierarchy.isEmpty())
                    {
                        // found is true. It will be cleared if a parent is
                        // missing.
                        found = false;
                        // One level deeper per pass; found must become true again or the descent
                        // stops.
                        nextRequirement = (Requirement) hierarchy.pop();
                        reqId = nextRequirement.getId();
                        nodes = node.childIterator("ReqID");
                        if (nodes != null)
                        {
                            while (!found && nodes.hasNext())
                            {
                                ReqIdElement child = (ReqIdElement) nodes
                                        .next();
                                putNode(child);
                                if (reqId.equals(child.getReqId()))
                                {
                                    node = child;
                                    found = true;
                                }
                            }
                        }
                    }
                    // if all children aren't present, return null instead of
                    // partial.
                    if (!found)
                        node = null;
                }
            }
        }
        // Fallback for a partial path: a node registered earlier under this id, wherever it sits
        // in the tree.
        if ((node == null) && (requirement != null))
        {
            node = findNodeById(requirement.getId());
        }
        return node;
    }

    /**
     * Finds the requirement's node and, when create is set, builds whatever is missing on its
     * path. Nodes it creates get their text from the context override or the requirement's number.
     * Without create, a missing node gives null. A deleted node that is found is undeleted only
     * when create is set.
     */
    private ReqIdElement resolveNode(Requirement requirement,
            RequirementContext context,
            boolean create)
    {
        ReqIdElement node = null;
        if (requirement != null)
        {
            node = findNodeForRequirement(requirement);
            if (node != null)
            {
                if ((node != null) && node.isDeleted() && create)
                    node.undelete(null);
                // An existing full path is returned at once, and no ancestor walk is needed.
                return node;
            }
        }
        // Collect the ancestors, stopping at the first repeated id.
        Stack hierarchy = new Stack();
        // Keyed by requirement id. For A whose parent is B, whose parent is A again, the stack
        // holds A then B, and the walk stops at the repeated A.
        Hashtable checked = new Hashtable();
        Requirement nextRequirement = requirement;
        while (nextRequirement != null)
        {
            String reqId = nextRequirement.getId();
            if (checked.put(reqId, MARKER) == null)
            {
                hierarchy.push(nextRequirement);
                nextRequirement = nextRequirement.getParentRequirement();
            }
            else
                nextRequirement = null;
        }
        ModelRepository2 repository = getProject().getModelRepository();
        while (!hierarchy.isEmpty())
        {
            nextRequirement = (Requirement) hierarchy.pop();
            String reqId = nextRequirement.getId();
            // The node resolved for the previous, higher ancestor, or null for the topmost one.
            ReqIdElement parent = node;
            node = findNodeForRequirement(nextRequirement);
            if (node == null)
            {
                if (parent != null)
                {
                    // The search is repeated here because findNodeForRequirement needs the full
                    // path from the top and fails when an ancestor was just created.
                    Iterator nodes = parent.childIterator();
                    while ((node == null) && nodes.hasNext())
                    {
                        node = (ReqIdElement) nodes.next();
                        if (!reqId.equals(node.getReqId()))
                            node = null;
                    }
                    if ((node == null) && create)
                    {
                        node = (ReqIdElement) parent.createChild("ReqID");
                        node.setReqId(reqId);
                        // A pending override takes precedence over the stored number for the new
                        // node's initial text.
                        if ((context != null) && context.hasOverride(reqId))
                            node.setText(context.getOverride(reqId));
                        else
                            node.setText(nextRequirement.getNumber());
                    }
                }
                else
                {
                    ReqIdFolder parentFolder = null;
                    // Every generated folder is searched, but only the first is remembered as the
                    // place for new top-level nodes.
                    Iterator folders = repository.getNamed(GENERATED_REQ_IDS);
                    while ((node == null) && folders.hasNext())
                    {
                        ReqIdFolder folder = (ReqIdFolder) folders.next();
                        if (parentFolder == null)
                            parentFolder = folder;
                        Iterator nodes = folder.childIterator();
                        while ((node == null) && nodes.hasNext())
                        {
                            node = (ReqIdElement) nodes.next();
                            if (!reqId.equals(node.getReqId()))
                                node = null;
                        }
                    }
                    if ((node == null) && create)
                    {
                        // No generated folder exists yet, so one is created and named before the
                        // node is added.
                        if (parentFolder == null)
                        {
                            parentFolder = (ReqIdFolder) repository
                                    .createFolder(GENERATED_REQ_IDS);
                            parentFolder.setNameForCreate(GENERATED_REQ_IDS);
                        }
                        node = (ReqIdElement) parentFolder.createChild("ReqID");
                        node.setReqId(reqId);
                        if ((context != null) && context.hasOverride(reqId))
                            node.setText(context.getOverride(reqId));
                        else
                            node.setText(nextRequirement.getNumber());
                    }
                }
            }
            if (node == null)
            {
                // Only possible without create; a missing ancestor makes the whole result null.
                break;
            }
        }
        // A node reached through the creating walk is also undeleted, matching the early return
        // above.
        if ((node != null) && node.isDeleted() && create)
            node.undelete(null);
        return node;
    }

    /**
     * Returns the first folder with the generated name. When none exists, it creates one only if
     * create is true; otherwise it returns null.
     */
    public ReqIdFolder getGeneratedFolder(boolean create)
    {
        ReqIdFolder generatedFolder = null;
        ModelRepository2 repository = getProject().getModelRepository();
        Iterator folders = repository.getNamed(GENERATED_REQ_IDS);
        if (folders.hasNext())
            generatedFolder = (ReqIdFolder) folders.next();
        else if (create)
        {
            generatedFolder = (ReqIdFolder) repository
                    .createFolder(GENERATED_REQ_IDS);
            generatedFolder.setNameForCreate(GENERATED_REQ_IDS);
        }
        return generatedFolder;
    }

    public void setRootId(String id)
    {
        // Stored as the folder's id prefix, which generateNumber writes before the number and
        // parseNumber strips. The getters below also pass true, so even reading a root setting can
        // create the folder.
        getGeneratedFolder(true).setIdPrefix(id);
    }

    public String getRootId()
    {
        return getGeneratedFolder(true).getIdPrefix();
    }

    public void setRootPrefix(String prefix)
    {
        // Stored as the folder's id suffix, which is written after the number and stripped by
        // parseNumber.
        getGeneratedFolder(true).setIdSuffix(prefix);
    }

    public String getRootPrefix()
    {
        return getGeneratedFolder(true).getIdSuffix();
    }

    public void setRootMinWidth(int minWidth)
    {
        // -1 means no zero padding; see generateNumber.
        getGeneratedFolder(true).setMinWidth(minWidth);
    }

    public int getRootMinWidth()
    {
        return getGeneratedFolder(true).getMinWidth();
    }

    public void setRootLevel(int level)
    {
        // Highest top-level number in use. generateNumber counts up from it when a requirement has
        // no id parent, or when include-all is off.
        getGeneratedFolder(true).setLevel(level);
    }

    public int getRootLevel()
    {
        return getGeneratedFolder(true).getLevel();
    }

    public void beginBatch()
    {
        // While batching, queueAdd passes force, so adds get past read-only mode.
        getChangeListener().setBatching(true);
    }

    public void endBatch()
    {
        getChangeListener().setBatching(false);
    }

    public void syncWithContext(RequirementContext context)
    {
        // A full, unforced pass: node placement, id texts, renumbering of queued updates, and
        // writing back of levels.
        syncNodes(context, false);
    }

    /**
     * force makes the pass skip the text, renumbering and level write-back steps. Node placement
     * and the clearing of update overrides still run, and the dirty tracker receives true.
     */
    void syncNodes(RequirementContext context, boolean force)
    {
        SyncOptions options = new SyncOptions();
        options.setSyncNodes(true);
        options.setSyncTexts(true);
        options.setSyncChildTexts(true);
        options.setRenumber(true);
        options.setForce(force);
        syncWithOptions(context, options);
    }

    /**
     * Places nodes only. Updates queued before this call are drained and discarded, so
     * renumberTree queues its updates only after calling it.
     */
    public void syncNodesOnly(RequirementContext context)
    {
        SyncOptions options = new SyncOptions();
        options.setSyncNodes(true);
        syncWithOptions(context, options);
    }

    /**
     * Runs one sync pass over both queues. When an active edit session exists and the pass is
     * neither forced nor suppressed, the changes go into a CompoundEdit: mode 1 if the session
     * already counts edits, otherwise mode 0 and silent. The node step and the child-text step
     * call the context without a null check, so a full sync needs a context.
     */
    private void syncWithOptions(RequirementContext context,
            SyncOptions options)
    {
        CompoundEdit compoundEdit = null;
        EditSession session = EditSession.current();
        boolean syncTextsInEdit = false;
        boolean wrapEdit = options.isForce()
                || ((session != null) && session.isSuppressed());
        if ((session != null) && session.isActive() && !wrapEdit)
        {
            syncTextsInEdit = true;
            compoundEdit = new CompoundEdit();
            if (session.getCount() > 0)
                compoundEdit.setMode(1);
            else
            {
                compoundEdit.setMode(0);
                compoundEdit.setSilent(true);
            }
        }
        try
        {
            // Set inside try so that finally clears it even when a step throws.
            setSyncing(true);
            Project2 project = getProject();
            boolean includeAll = shouldIncludeAll(context);
            ReqIdFolder folder = getGeneratedFolder(true);
            // After these two calls both queues are empty, and each array holds distinct
            // requirements sorted by NodeOrderComparator.
            Requirement[] added = takePendingAdds(null);
            Requirement[] updated = takePendingUpdates(null);
            if (options.isSyncChildTexts())
            {
                // Clear the overrides of the updated requirements.
                for (int i = 0; i < updated.length; i++)
                {
                    String newText = "";
                    // An empty override counts as blank, so generateNumber later ignores the
                    // stored number and picks a fresh one. Because hasOverride still reports true,
                    // collectUsedIds counts these nodes as "" rather than their node text.
                    context.setOverride(updated[i], newText);
                }
            }
            if (options.isSyncNodes())
            {
                // Keyed by reqId, so a node changed by several steps is handled once in the level
                // update.
                Hashtable modified = new Hashtable();
                for (int i = 0; i < added.length; i++)
                {
                    // create is true, so any missing node on the path is built here.
                    ReqIdElement node = resolveNode(added[i], context, true);
                    String reqId = node.getReqId();
                    if ((context != null) && context.hasOverride(reqId))
                    {
                        String oldText = node.getText();
                        String newText = context.getOverride(reqId);
                        // null and "" count as equal, so a null number on an empty node is not
                        // written.
                        if (!isSameId(oldText, newText))
                        {
                            node.setText(newText);
                            modified.put(reqId, node);
                            getDirtyTracker().markDirty(added[i]);
                        }
                    }
                    else
                    {
                        String oldText = node.getText();
                        String newText = added[i].getNumber();
                        if (!isSameId(oldText, newText))
                        {
                            node.setText(newText);
                            modified.put(reqId, node);
                            getDirtyTracker().markDirty(added[i]);
                        }
                    }
                    // The tracked flag follows whether a numbering rule matches. collectUsedIds
                    // and recalculateLevels count only tracked nodes.
                    boolean tracked = node.isTracked();
                    boolean shouldTrack = isRequirementNumbered(added[i],
                            context);
                    if (tracked != shouldTrack)
                    {
                        node.setTracked(shouldTrack);
                        modified.put(reqId, node);
                        getDirtyTracker().markDirty(added[i]);
                    }
                    Requirement parentRequirement = added[i].getParentRequirement();
                    if (parentRequirement != null)
                    {
                        // The parent's node is resolved with create as well, so a child never
                        // waits for its parent's own turn in the loop.
                        ReqIdElement parent = resolveNode(parentRequirement,
                                context,
                                true);
                        if (node.getOwner() != parent)
                        {
                            parent.addChild(node);
                            modified.put(reqId, node);
                            getDirtyTracker().markDirty(added[i]);
                        }
                    }
                    else
                    {
                        if (node.getParent() != folder)
                        {
                            folder.addChild(node);
                            modified.put(reqId, node);
                            getDirtyTracker().markDirty(added[i]);
                        }
                    }
                }
                // Update the levels of the parents of modified tracked nodes.
                ReqIdElement[] modifiedNodes = new ReqIdElement[modified.size()];
                modified.values().toArray(modifiedNodes);
                // Example: with prefix "REQ-", a modified tracked node "REQ-7" parses to 7. Its
                // parent's recorded level 5 becomes 7. The context level also rises to 7 if
                // include-all is off or the node has no id parent. Text that does not parse gives
                // -1, which never raises a maximum.
                int level = context.getLevel();
                for (int i = 0; i < modifiedNodes.length; i++)
                {
                    if (modifiedNodes[i].isTracked())
                    {
                        int newLevel = parseNumber(project,
                                modifiedNodes[i].getText());
                        ReqIdElement parent = modifiedNodes[i].getIdParent();
                        if (parent != null)
                        {
                            Integer nodeLevel = context.getNodeLevel(parent);
                            int oldLevel = 0;
                            if (nodeLevel != null)
                                oldLevel = nodeLevel.intValue();
                            else
                                oldLevel = parent.getLevel();
                            context.setNodeLevel(parent, Math.max(oldLevel,
                                    newLevel));
                        }
                        if (!includeAll || (parent == null))
                        {
                            level = Math.max(level, newLevel);
                        }
                    }
                }
                context.setLevel(level);
            }
            // Text sync is skipped for forced or suppressed passes, and when the option is off.
            if (wrapEdit || !options.isSyncTexts())
            {
                // Do nothing.
            }
            else
            {
                for (int i = 0; i < added.length; i++)
                {
                    // A deleted requirement is only marked dirty; its id is left alone.
                    if (added[i].isDeleted())
                        getDirtyTracker().markDirty(added[i]);
                    else
                    {
                        if (!isRequirementNumbered(added[i], context))
                            getDirtyTracker().markDirty(added[i]);
                        else
                        {
                            String id = null;
                            String reqId = added[i].getId();
                            if ((context != null) && context.hasOverride(reqId))
                                id = context.getOverride(reqId);
                            else
                                id = added[i].getNumber();
                            // A blank id stays blank here. Only an existing id is checked, and
                            // generateNumber keeps it if still free. For example, "REQ-3" clashing
                            // with a sibling "REQ-3" is replaced by the next free number above the
                            // level.
                            if ((id != null) && (id.trim().length() > 0))
                            {
                                String newId = generateNumber(added[i],
                                        context);
                                if (!id.equals(newId))
                                {
                                    // setSession comes before setNumber so the number change is
                                    // made under the active edit session.
                                    if (syncTextsInEdit)
                                    {
                                        added[i].setSession(session);
                                    }
                                    added[i].setNumber(newId);
                                    // Recording the new id as an override lets later
                                    // generateNumber calls in this pass see it through
                                    // collectUsedIds.
                                    context.setOverride(added[i], newId);
                                    getDirtyTracker().markDirty(added[i]);
                                    resolveNode(added[i], context, true)
                                            .setText(newId);
                                }
                            }
                        }
                    }
                }
            }
            // Updated requirements had their overrides cleared to "" at the start, so each
            // numbered one receives a freshly generated id here.
            if (wrapEdit)
            {
                // Nothing to do.
            }
            else if (options.isSyncChildTexts())
            {
                // Renumber the updated requirements
                for (int i = 0; i < updated.length; i++)
                {
                    if (!isRequirementNumbered(updated[i], context))
                        getDirtyTracker().markDirty(updated[i]);
                    else
                    {
                        String newId = generateNumber(updated[i], context);
                        if (syncTextsInEdit)
                            updated[i].setSession(session);
                        updated[i].setNumber(newId);
                        getDirtyTracker().markDirty(updated[i]);
                        resolveNode(updated[i], context, true).setText(newId);
                    }
                }
            }
            // Copies the levels gathered in the context onto the nodes and the folder. It relies
            // on the context holding a level for every node it returns.
            if (wrapEdit || !options.isRenumber())
            {
                // Nothing to do.
            }
            else
            {
                ReqIdElement[] nodes = context.getNodes();
                for (int i = 0; i < nodes.length; i++)
                {
                    Integer level = context.getNodeLevel(nodes[i]);
                    nodes[i].setLevel(level.intValue());
                }
                setRootLevel(context.getLevel());
            }
        }
        finally
        {
            setSyncing(false);
        }
        // Receives true only for forced or suppressed passes.
        getDirtyTracker().setDirty(wrapEdit);
        // Finished only after every change of the pass, dirty marking included, has been made.
        if (compoundEdit != null)
            compoundEdit.finish();
    }

    /**
     * Works in three steps. First, each chosen requirement is added to or removed from the
     * context's change set, depending on whether its id is unique. Then, if texts are to be
     * updated, a generated id is written into the context as an override. Finally, if numbers are
     * to be updated, the overrides are written back through setNumber and the node and root levels
     * are stored. The edit-session handling matches syncWithOptions, except that mode 0 is always
     * used and the edit is not silent.
     */
    public void applyChanges(RequirementContext context, ApplyOptions options)
    {
        CompoundEdit compoundEdit = null;
        EditSession session = EditSession.current();
        boolean useEdit = false;
        boolean skipEdit = (session != null) && session.isSuppressed();
        if ((session != null) && session.isActive() && !skipEdit)
        {
            useEdit = true;
            compoundEdit = new CompoundEdit();
            compoundEdit.setMode(0);
        }
        RequirementSet changes = context.getChanges();
        Requirement[] requirements = null;
        // Which requirements are checked: an explicit list wins. Otherwise, every loaded
        // requirement is used when the project is dirty but the context is not include-all, and
        // the context's own requirements in all other cases.
        if (options.hasExplicit())
            requirements = options.getExplicit();
        else if ((context != null)
                && shouldIncludeAll(null)
                && !shouldIncludeAll(context))
            requirements = getRequirements();
        else
            requirements = context.getRequirements();
        // A blank id counts as unique, so requirements without a number always join the change
        // set.
        for (int i = 0; i < requirements.length; i++)
        {
            if (isTextUnique(requirements[i], context))
                changes.add(requirements[i]);
            else
                changes.remove(requirements[i]);
        }
        if (options.isUpdateTexts())
        {
            RequirementSet textChanges = context.getChanges();
            Requirement[] changeRequirements = null;
            if (options.hasExplicit())
                changeRequirements = options.getExplicit();
            else
                changeRequirements = textChanges.toArray();
            // generateNumber returns the current id unchanged while it is still free, and
            // otherwise the next free generated one. Either way it stores a raised level in the
            // context.
            for (int i = 0; i < changeRequirements.length; i++)
            {
                String newId = generateNumber(changeRequirements[i], context);
                context.setOverride(changeRequirements[i], newId);
            }
        }
        if (options.isUpdateNumbers())
        {
            Requirement[] updateRequirements = null;
            if (options.hasExplicit())
                updateRequirements = options.getExplicit();
            else
                updateRequirements = context.getRequirements();
            for (int i = 0; i < updateRequirements.length; i++)
            {
                String newId = context.getOverride(updateRequirements[i]);
                // As in syncWithOptions, the session is attached before the number is set.
                if (useEdit)
                {
                    updateRequirements[i].setSession(session);
                }
                updateRequirements[i].setNumber(newId);
                getDirtyTracker().markDirty(updateRequirements[i]);
            }
            // After updating all Requirement texts:
            ReqIdElement[] nodes = context.getNodes();
            for (int i = 0; i < nodes.length; i++)
            {
                Integer level = context.getNodeLevel(nodes[i]);
                nodes[i].setLevel(level.intValue());
            }
            setRootLevel(context.getLevel());
        }
        // Receives true only when the current session is suppressed.
        getDirtyTracker().setDirty(skipEdit);
        if (compoundEdit != null)
            compoundEdit.finish();
    }

    /**
     * Rebuilds the node tree from the current requirements. Every existing node is first marked by
     * its element id. Each requirement's node is then resolved, created if needed, unmarked and
     * queued with force. Nodes are placed, ids made unique and written back, and levels
     * recomputed. Finally, every node no requirement claimed is deleted.
     */
    public void rebuildTree(RequirementContext context)
    {
        Hashtable markedNodes = new Hashtable();
        ReqIdElement[] oldNodes = getNodes();
        for (int i = 0; i < oldNodes.length; i++)
            markedNodes.put(oldNodes[i].getId(), oldNodes[i]);
        // Resolve the meta model element of each proxy.
        Requirement[] visibleRequirements = getRequirements();
        for (int i = 0; i < visibleRequirements.length; i++)
        {
            if (visibleRequirements[i] instanceof RequirementProxy)
            {
                RequirementProxy proxy = (RequirementProxy) visibleRequirements[i];
                // The returned meta model element is not kept; the call is made for its effect
                // before the requirement list is read again.
                proxy.getElement().getMetaModelElement();
            }
        }
        // Read again, since the list is a fresh snapshot of the cache.
        visibleRequirements = getRequirements();
        for (int i = 0; i < visibleRequirements.length; i++)
        {
            ReqIdElement node = resolveNode(visibleRequirements[i],
                    context,
                    true);
            markedNodes.remove(node.getId());
            // force gets past read-only mode, but queueing is still dropped if a sync is running.
            queueAddition(visibleRequirements[i], true);
        }
        syncNodesOnly(context);
        ApplyOptions options = new ApplyOptions();
        options.setUpdateTexts(true);
        options.setUpdateNumbers(true);
        applyChanges(context, options);
        recalculateLevels(context);
        // Deleted last, after every requirement has resolved its node, so no node in use is
        // removed.
        ReqIdElement[] nodesToDelete = new ReqIdElement[markedNodes.size()];
        markedNodes.values().toArray(nodesToDelete);
        for (int i = 0; i < nodesToDelete.length; i++)
            nodesToDelete[i].delete(null);
    }

    /**
     * Renumbers every requirement from scratch. All levels are reset to 0 and every number is
     * cleared, so generation restarts at 1 under each parent. With minWidth 3 and prefix "R-", the
     * first top-level requirement gets "R-001". Adds are queued and placed before the updates are
     * queued, because the node-only sync also drains the update queue. Nodes no requirement claims
     * are deleted at the end.
     */
    public void renumberTree(RequirementContext context)
    {
        Hashtable markedNodes = new Hashtable();
        ReqIdElement[] oldNodes = getNodes();
        for (int i = 0; i < oldNodes.length; i++)
        {
            markedNodes.put(oldNodes[i].getId(), oldNodes[i]);
            oldNodes[i].setLevel(0);
        }
        setRootLevel(0);
        Requirement[] visibleRequirements = getRequirements();
        for (int i = 0; i < visibleRequirements.length; i++)
        {
            ReqIdElement node = resolveNode(visibleRequirements[i],
                    context,
                    true);
            markedNodes.remove(node.getId());
            // A null number is blank, so the full sync's text step leaves it alone, and the
            // child-text step generates the new id.
            visibleRequirements[i].setNumber(null);
            getDirtyTracker().markDirty(visibleRequirements[i]);
            queueAdd(visibleRequirements[i]);
        }
        syncNodesOnly(context);
        for (int i = 0; i < visibleRequirements.length; i++)
        {
            // Queued only now; queued before syncNodesOnly, these updates would have been drained
            // and lost.
            queueUpdate(visibleRequirements[i]);
        }
        syncWithContext(context);
        ReqIdElement[] nodesToDelete = new ReqIdElement[markedNodes.size()];
        markedNodes.values().toArray(nodesToDelete);
        for (int i = 0; i < nodesToDelete.length; i++)
            nodesToDelete[i].delete(null);
        getDirtyTracker().setDirty(false);
    }

    public void removeDeletedRequirements()
    {
        // Keeps the earlier state so finally can restore it, even when a step throws.
        boolean wasLoaded = isGeneratedIdsLoaded();
        try
        {
            // Treated as loaded for the duration, so an ensureGeneratedIdsLoaded call made
            // meanwhile does not walk the whole tree.
            setGeneratedIdsLoaded(true);
            RequirementContext context = new RequirementContext(getProject());
            // Only requirements already cached are examined; nothing is loaded here.
            Requirement[] knownRequirements = toRequirementArray();
            for (int i = 0; i < knownRequirements.length; i++)
            {
                if ((knownRequirements[i] instanceof ModelElement2) &&
                        ((ModelElement2) knownRequirements[i]).isDeleted())
                {
                    // create is false, so no node is built for a deleted requirement; one that has
                    // no node is skipped.
                    ReqIdElement node = resolveNode(knownRequirements[i],
                            context,
                            false);
                    if ((node != null) && !node.isDeleted())
                    {
                        node.delete(null);
                    }
                }
            }
        }
        finally
        {
            setGeneratedIdsLoaded(wasLoaded);
        }
    }

    public boolean isElementNumbered(Element element, RequirementContext context)
    {
        boolean numbered = false;
        // getRequirement may create and cache a proxy for a plain element.
        Requirement requirement = getRequirement(element);
        if (requirement != null)
            numbered = isRequirementNumbered(requirement, context);
        return numbered;
    }

    public boolean isRequirementNumbered(Requirement requirement, RequirementContext context)
    {
        boolean numbered = false;
        RequirementStatus status = getRequirementStatus(requirement, context);
        // A null status, which a requirement with no underlying element gets, counts as not
        // numbered.
        if (status != null)
            numbered = status.getMatch() != null;
        return numbered;
    }

    /**
     * An id counts as unique when no other tracked node in its scope uses the same string or the
     * same parsed number. For example, with prefix "REQ-", "REQ-07" clashes with a sibling
     * "REQ-7", since both parse to 7. A blank id is always unique.
     */
    private boolean isTextUnique(Requirement requirement,
            RequirementContext context)
    {
        boolean unique = true;
        Project2 project = getProject();
        String newId = null;
        String reqId = requirement.getId();
        if ((context != null) && context.hasOverride(reqId))
            newId = context.getOverride(reqId);
        else
            newId = requirement.getNumber();
        if ((newId == null) || (newId.trim().length() == 0))
            return unique;
        IdSet idSet = collectUsedIds(requirement, context);
        if (idSet.contains(newId))
            unique = false;
        else
        {
            // Also compare the numeric part of the id.
            int number = parseNumber(project, newId);
            // -1 marks text that does not parse. It is skipped because collectUsedIds records -1
            // for every non-numeric sibling, which would otherwise make all non-numeric ids clash.
            if ((number != -1) && idSet.contains(number))
                unique = false;
        }
        return unique;
    }

    /**
     * Keeps the current id, meaning an override first and the stored number second, when neither
     * its text nor its parsed number is taken. Otherwise it counts up from the parent's level
     * (include-all with an id parent) or the context level. Each candidate is prefix, zero-padded
     * number and suffix, with {project_name} expanded. The first candidate that is free by both
     * text and number is used, and its number is stored as the new level.
     */
    private String generateNumber(Requirement requirement,
            RequirementContext context)
    {
        Project2 project = getProject();
        IdSet idSet = collectUsedIds(requirement, context);
        ReqIdElement node = resolveNode(requirement, context, true);
        ReqIdElement parent = null;
        boolean hierarchal = shouldIncludeAll(context);
        if (hierarchal)
            parent = node.getIdParent();
        String newReqIdValue = null;
        String reqId = requirement.getId();
        if ((context != null) && context.hasOverride(reqId))
            newReqIdValue = context.getOverride(reqId);
        else
            newReqIdValue = requirement.getNumber();
        if ((newReqIdValue != null)
                && (newReqIdValue.trim().length() > 0)
                && !idSet.contains(newReqIdValue))
        {
            int number = parseNumber(project, newReqIdValue);
            if ((number == -1) || !idSet.contains(number))
                return newReqIdValue;
        }
        int level = 0;
        if (hierarchal && (parent != null))
            level = getNodeLevel(parent, context);
        else
            level = getContextLevel(context);
        String prefix = getRootId();
        String suffix = getRootPrefix();
        int minWidth = getRootMinWidth();
        boolean matches = true;
        do
        {
            level++;
            StringBuffer idBuffer = new StringBuffer();

            appendPlaceholder(prefix, idBuffer, "{project_name}", project);

            if (minWidth != -1)
            {
                String levelText = String.valueOf(level);
                int levelLength = levelText.length();
                if (levelLength < minWidth)
                {
                    // Example with minWidth 3: level 1 gives a count of 1, the loop adds two
                    // zeros, giving "001". Level 12 gives "012", and level 123 gets no padding.
                    int zeroBehindCount = minWidth - levelLength - 1;
                    for (int i = zeroBehindCount; i >= 0; i--)
                        idBuffer.append('0');
                }
            }
            idBuffer.append(level);

            appendPlaceholder(suffix, idBuffer, "{project_name}", project);

            newReqIdValue = idBuffer.toString();
            // Checking the bare number as well skips a level whose number another id already uses
            // with different padding.
            if (idSet.contains(newReqIdValue) || idSet.contains(level))
                matches = true;
            else
                matches = false;
        }
        while (matches);
        // Stored so the next call in the same context starts above this number.
        if (hierarchal && (parent != null))
            context.setNodeLevel(parent, level);
        else
            context.setLevel(level);
        return newReqIdValue;
    }

    /**
     * Gathers the ids already used in the requirement's scope, each as its text and as its parsed
     * number, -1 when it does not parse. With include-all and an id parent, the scope is the
     * parent's children, looking through untracked children to their tracked descendants.
     * Otherwise the folders' children are walked: the whole tree when include-all is off, and only
     * direct children when it is on. The requirement's own node, and nodes whose cached
     * requirement is deleted, are left out.
     */
    private IdSet collectUsedIds(Requirement requirement,
            RequirementContext context)
    {
        Project2 project = getProject();
        IdSet idSet = new IdSet();
        ReqIdElement node = resolveNode(requirement, context, true);
        ReqIdElement parent = null;
        boolean hierarchal = shouldIncludeAll(context);
        if (hierarchal)
            parent = node.getIdParent();
        if (parent != null)
        {
            Iterator children = parent.childIterator();
            while (children.hasNext())
            {
                ReqIdElement child = (ReqIdElement) children.next();
                // Skipping the node itself lets a requirement keep an id that only it uses.
                if (child == node)
                    continue;
                if (child.isTracked())
                {
                    String reqId = child.getReqId();
                    Requirement sibling = findRequirementById(reqId);
                    // A deleted requirement's ids are freed for reuse.
                    if ((sibling != null) && sibling.isDeleted())
                        continue;
                    String idString = null;
                    if ((context != null) && context.hasOverride(reqId))
                    {
                        idString = context.getOverride(reqId);
                        idSet.add(idString, child);
                        int number = parseNumber(project, idString);
                        idSet.add(number, child);
                    }
                    else
                    {
                        idString = nullToEmpty(child.getText());
                        idSet.add(idString, child);
                        int number = parseNumber(project, idString);
                        idSet.add(number, child);
                    }
                }
                else
                {
                    // Untracked nodes add no id of their own, so their subtree is searched until
                    // tracked nodes are reached; tracked nodes are not descended into.
                    Vector pending = new Vector();
                    pending.add(child.childIterator());
                    while (!pending.isEmpty())
                    {
                        // remove(0) takes the oldest iterator, so the subtree is searched level by
                        // level.
                        Iterator grandChildren = (Iterator) pending.remove(0);
                        while (grandChildren.hasNext())
                        {
                            ReqIdElement grandChild = (ReqIdElement) grandChildren
                                    .next();
                            if (grandChild == node)
                                continue;
                            if (grandChild.isTracked())
                            {
                                String reqId = grandChild.getReqId();
                                Requirement sibling = findRequirementById(reqId);
                                if ((sibling != null) && sibling.isDeleted())
                                    continue;
                                String idString = null;
                                if ((context != null)
                                        && context.hasOverride(reqId))
                                {
                                    idString = context.getOverride(reqId);
                                    idSet.add(idString, grandChild);
                                    int number = parseNumber(project, idString);
                                    idSet.add(number, grandChild);
                                }
                                else
                                {
                                    idString = nullToEmpty(grandChild.getText());
                                    idSet.add(idString, grandChild);
                                    int number = parseNumber(project, idString);
                                    idSet.add(number, grandChild);
                                }
                            }
                            else
                            {
                                pending.add(grandChild.childIterator());
                            }
                        }
                    }
                }
            }
        }
        else
        {
            Vector pending = new Vector();
            ModelRepository2 repository = project.getModelRepository();
            Iterator generatedFolders = repository
                    .getNamed(GENERATED_REQ_IDS);
            while (generatedFolders.hasNext())
            {
                ReqIdFolder generatedFolder = (ReqIdFolder) generatedFolders
                        .next();
                pending.add(generatedFolder.childIterator());
            }
            while (!pending.isEmpty())
            {
                Iterator children = (Iterator) pending.remove(0);
                while (children.hasNext())
                {
                    ReqIdElement child = (ReqIdElement) children.next();
                    if ((child != node) && child.isTracked())
                    {
                        String reqId = child.getReqId();
                        Requirement sibling = findRequirementById(reqId);
                        if ((sibling == null) || !sibling.isDeleted())
                        {
                            String idString = null;
                            if ((context != null) && context.hasOverride(reqId))
                            {
                                idString = context.getOverride(reqId);
                                idSet.add(idString, child);
                                int number = parseNumber(project, idString);
                                idSet.add(number, child);
                            }
                            else
                            {
                                idString = nullToEmpty(child.getText());
                                idSet.add(idString, child);
                                int number = parseNumber(project, idString);
                                idSet.add(number, child);
                            }
                        }
                    }
                    // Only in the flat case is the whole tree walked. With include-all, a
                    // top-level requirement is compared with top-level nodes only.
                    if (!hierarchal)
                        pending.add(child.childIterator());
                }
            }
        }
        return idSet;
    }

    /**
     * Returns "" unless the requirement is numbered or include-all is on. The base number is taken
     * from the override, else the node text, else the requirement's number. With include-all, a
     * numbered requirement is prefixed by its ancestors' numbers joined with dots, so node "3"
     * under "2" under "1" gives "1.2.3". An unnumbered one takes an ancestor's number instead of
     * its own.
     */
    public String getFullNumber(Requirement requirement,
            RequirementContext context)
    {
        String fullNumber = "";
        boolean numbered = isRequirementNumbered(requirement, context);
        boolean hierarchal = shouldIncludeAll(context);
        if (numbered || hierarchal)
        {
            ReqIdElement node = null;
            String number = null;
            // With an override, node stays null, so the include-all case below uses the
            // requirement-parent branch instead of walking nodes.
            if ((context != null) && context.hasOverride(requirement))
                number = context.getOverride(requirement);
            else
            {
                node = resolveNode(requirement, context, false);
                if (node != null)
                    number = nullToEmpty(node.getText());
                else
                    number = requirement.getNumber();
            }
            fullNumber = number;
            if (hierarchal)
            {
                if (node != null)
                {
                    ReqIdElement parent = node.getIdParent();
                    while (parent != null)
                    {
                        String reqId = parent.getReqId();
                        String communityParentNumber = null;
                        if ((context != null) && context.hasOverride(reqId))
                            communityParentNumber = context.getOverride(reqId);
                        else
                            communityParentNumber = nullToEmpty(parent
                                    .getText());
                        // Each ancestor's override, when present, is preferred over its node text.
                        if (numbered)
                            fullNumber = communityParentNumber + "."
                                    + fullNumber;
                        else
                        {
                            // An unnumbered requirement shows only its nearest id parent's own
                            // number: under "2" in "1", the result is "2", not "1.2".
                            fullNumber = communityParentNumber;
                            break;
                        }
                        parent = parent.getIdParent();
                    }
                }
                else
                {
                    Requirement parent = requirement.getParentRequirement();
                    if (parent != null)
                    {
                        // Recursive, so this branch gives the parent's full dotted number. An
                        // unnumbered child under "1.2" gets "1.2".
                        String communityParentNumber = getFullNumber(parent,
                                context);
                        if (numbered)
                        {
                            // A blank parent number leaves the number as it is, so no leading dot
                            // is added.
                            if (communityParentNumber.trim().length() > 0)
                                fullNumber = communityParentNumber + "."
                                        + fullNumber;
                        }
                        else
                            fullNumber = communityParentNumber;
                    }
                }
            }
        }
        return fullNumber;
    }

    /**
     * Statuses are cached per context. The project comes from the requirement, then the context,
     * then this manager. A requirement that neither wraps nor is an Element gets a null status,
     * which is not cached and is recomputed on each call. The context must not be null.
     */
    public RequirementStatus getRequirementStatus(Requirement requirement,
            RequirementContext context)
    {
        RequirementStatus status = context.getStatus(requirement);
        if (status == null)
        {
            Project2 project = requirement.getProject();
            if (project == null)
            {
                project = context.getProject();
                if (project == null)
                    project = getProject();
            }
            Element element = null;
            if (requirement instanceof RequirementProxy)
                element = ((RequirementProxy) requirement).getElement();
            else if (requirement instanceof ElementProxy)
                element = ((ElementProxy) requirement).getElement();
            else if (requirement instanceof Element)
                element = (Element) requirement;
            if (element != null)
            {
                status = new RequirementStatus(project, element);
                context.putStatus(requirement, status);
            }
        }
        return status;
    }

    /**
     * Recomputes levels from the node texts. Each tracked node's level becomes the highest number
     * among its direct children. The root level becomes the highest number among top-level nodes
     * when include-all is on, or among all tracked nodes when it is off. For example, children
     * "R-1" and "R-4" give their parent level 4, so the next child counts up from 4.
     */
    public void recalculateLevels(RequirementContext context)
    {
        Project2 project = getProject();
        ModelRepository2 repository = project.getModelRepository();
        boolean hierarchal = shouldIncludeAll(context);
        int level = 0;
        Hashtable nodeLevels = new Hashtable();
        Vector pending = new Vector();
        Iterator generatedFolders = repository.getNamed(GENERATED_REQ_IDS);
        while (generatedFolders.hasNext())
        {
            ReqIdFolder generatedFolder = (ReqIdFolder) generatedFolders.next();
            pending.add(generatedFolder.childIterator());
        }
        while (!pending.isEmpty())
        {
            Iterator children = (Iterator) pending.remove(0);
            while (children.hasNext())
            {
                ReqIdElement child = (ReqIdElement) children.next();
                // An untracked node is skipped together with its whole subtree, since its children
                // are never queued.
                if (!child.isTracked())
                    continue;
                String idString = null;
                int number = -1;
                String reqId = child.getReqId();
                if ((context != null) && context.hasOverride(reqId))
                {
                    idString = context.getOverride(reqId);
                    number = parseNumber(project, idString);
                }
                else
                {
                    idString = nullToEmpty(child.getText());
                    number = parseNumber(project, idString);
                }
                // Text that does not parse is stored as -1 and is lifted to 0 by the Math.max
                // below.
                nodeLevels.put(child, new Integer(number));
                pending.add(child.childIterator());
                if (!hierarchal || (child.getIdParent() == null))
                    level = Math.max(level, number);
            }
        }
        Object[] levelChildren = nodeLevels.keySet().toArray();
        for (int i = 0; i < levelChildren.length; i++)
        {
            ReqIdElement child = (ReqIdElement) levelChildren[i];
            int maxChildLevel = 0;
            Iterator children = child.childIterator();
            while (children.hasNext())
            {
                Integer childLevel;
                ReqIdElement grandChild = (ReqIdElement) children.next();
                childLevel = (Integer) nodeLevels.get(grandChild);
                // Untracked children have no level.
                if (childLevel == null)
                    childLevel = new Integer(0);
                maxChildLevel = Math.max(maxChildLevel, childLevel.intValue());
            }
            child.setLevel(maxChildLevel);
        }
        // Starts at 0, so the root level never drops below 0.
        setRootLevel(level);
    }

    /**
     * Copies the pattern into the buffer, replacing each occurrence of the placeholder with the
     * project name. For example, "{project_name}-R" with project name "Lab" gives "Lab-R". A null
     * or empty pattern appends nothing.
     */
    private void appendPlaceholder(String oldPattern,
            StringBuffer idBuffer,
            String placeholder,
            Project2 project)
    {
        if (oldPattern != null && oldPattern.length() > 0)
        {
            int start = 0;
            int offset = oldPattern.indexOf(placeholder, start);
            while (offset >= 0)
            {
                idBuffer.append(oldPattern.substring(start, offset)).append(
                        project.getProjectName());
                start = offset + placeholder.length();
                offset = oldPattern.indexOf(placeholder, start);
            }
            if (start < oldPattern.length())
                idBuffer.append(oldPattern.substring(start));
        }
    }

    Requirement[] mergeRequirements(Vector parents, Requirement[] children)
    {
        // Drop pending entries that share an id with the given requirements.
        if ((children != null) && (children.length > 0))
        {
            Hashtable childIds = new Hashtable();
            for (int i = 0; i < children.length; i++)
                childIds.put(children[i].getId(), children[i]);
            // Walks backward so removals do not shift the indexes still to be checked.
            for (int i = (parents.size() - 1); i >= 0; i--)
            {
                if (childIds.containsKey(((Requirement) parents.get(i)).getId()))
                    parents.remove(i);
            }
        }
        Vector merged = new Vector();
        Hashtable reqIds = new Hashtable();
        Hashtable parentIds = new Hashtable();
        Requirement[] requirements = new Requirement[parents.size()];
        parents.toArray(requirements);
        // Empties the caller's vector; the result array is the only remaining copy of the entries.
        parents.clear();
        for (int i = 0; i < requirements.length; i++)
        {
            String reqId = requirements[i].getId();
            // The first entry per id is kept, so pending [A, B, A] becomes [A, B] before sorting.
            if (reqIds.put(reqId, MARKER) == null)
            {
                merged.add(requirements[i]);
                Requirement parent = requirements[i].getParentRequirement();
                if (parent != null)
                    parentIds.put(reqId, parent.getId());
                else
                    parentIds.put(reqId, MARKER);
            }
        }
        Collections.sort(merged, new NodeOrderComparator(this, parentIds));
        requirements = new Requirement[merged.size()];
        merged.toArray(requirements);
        return requirements;
    }

    /**
     * Strips the expanded prefix and suffix only when the text starts and ends with them and is
     * longer than both together, then parses the rest as an int. With prefix "REQ-" and no suffix,
     * "REQ-12" gives 12 and "12" also gives 12, while "REQ-" alone is not stripped and gives -1.
     */
    private int parseNumber(Project2 project, String text)
    {
        int number = -1;
        text = nullToEmpty(text);
        String prefix = getRootId();
        String suffix = getRootPrefix();
        StringBuffer buffer = new StringBuffer();

        appendPlaceholder(prefix, buffer, "{project_name}", project);

        prefix = buffer.toString();
        buffer = new StringBuffer();

        appendPlaceholder(suffix, buffer, "{project_name}", project);

        suffix = buffer.toString();
        if (text.startsWith(prefix) && text.endsWith(suffix)
                && (text.length() > prefix.length() + suffix.length()))
        {
            text = text.substring(prefix.length(), text.length()
                    - suffix.length());
        }
        try
        {
            // Any parse failure, including null-free but non-numeric text or overflow, leaves the
            // result at -1.
            number = Integer.parseInt(text);
        }
        catch (Throwable e)
        {}
        return number;
    }

    /**
     * Handles nulls.
     */
    private static boolean isSameId(String left, String right)
    {
        // isSameId(null, "") is true.
        return nullToEmpty(left).equals(nullToEmpty(right));
    }

    private static String nullToEmpty(String value)
    {
        if (value == null)
            value = "";
        return value;
    }

    /** ElementNameSynchronizer's name for getFullNumber. */
    public String resolveId(Requirement requirement, RequirementContext context)
    {
        return getFullNumber(requirement, context);
    }

    /** ElementNameSynchronizer's name for applyChanges. */
    public void update(RequirementContext context, ApplyOptions options)
    {
        applyChanges(context, options);
    }

    /** Whether the element is a requirement whose id this manager numbers. */
    public boolean isManaged(ModelElement2 element, RequirementContext context)
    {
        // The element must itself be a Requirement; unlike isElementNumbered, no proxy is made, so
        // a plain element gives false.
        return (element instanceof Requirement)
                && isRequirementNumbered((Requirement) element, context);
    }
}
