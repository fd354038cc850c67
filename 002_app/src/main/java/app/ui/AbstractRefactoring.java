package app.ui;

import java.util.Collection;

/**
 * Base of the tools that work on objects of projects and write into a target project (the copy
 * of elements and diagrams, the dependency check): the tool context, its log, the helper that
 * answers what is selected and shared, and the copy entries of the run.
 */
public abstract class AbstractRefactoring {

    private final ToolContext context;
    private final CopySession session;
    private CopyHelper helper;

    protected AbstractRefactoring(ToolContext context) {
        this.context = context;
        // The copy entries belong to the run: the post copy (PostCopyProcessor) reads those the
        // copier (ElementCopier) made in the same context.
        this.session = context.getCopySession();
        // Runs last, after context and session are set. A subclass's override runs before that
        // subclass's own field initializers, so it must not rely on them.
        initialize(context);
    }

    /** Sets the tool up for the context; the base has nothing to set up. */
    protected void initialize(ToolContext context) {
    }

    /** The project the tool works in: the target project. */
    public Project2 getActiveProject() {
        return context.getTargetProject();
    }

    public Project2 getCurrentProject() {
        return getActiveProject();
    }

    public RefactoringLog getLogger() {
        return getLog();
    }

    /** The projects the tool knows: getProjects. */
    public Project2[] listProjects() {
        return getProjects();
    }

    /** The projects the tool knows, by name. */
    public ProjectRegistry getRegistry() {
        // A new registry on each call, over the projects known at that moment.
        return new ProjectRegistry(listProjects());
    }

    public RepositoryIndex getRepositoryIndex() {
        // A new index on each call; nothing is kept here.
        return new RepositoryIndex();
    }

    /** The tree nodes the tool has met, in its cache. */
    public TreeNode[] getAllItems() {
        java.util.List<TreeNode> items = new java.util.ArrayList<TreeNode>();
        // Values of other kinds in the cache are skipped.
        for (Object value : cache.getTable().values()) {
            if (value instanceof TreeNode) {
                items.add((TreeNode) value);
            }
        }
        return items.toArray(new TreeNode[items.size()]);
    }

    public ToolContext getContext() {
        return context;
    }

    public RefactoringLog getLog() {
        return context.getLog();
    }

    public CopyHelper getHelper() {
        // Made on first use and kept. The copy nodes are registered once, when the helper is made.
        if (helper == null) {
            helper = new CopyHelper(context.getTargetProject());
            helper.register(getCopyNodes());
        }
        return helper;
    }

    public CopyNode[] getCopyNodes() {
        CopyNode[] nodes = context.getCopyNodes();
        // Never null: no nodes gives an empty array, so callers loop without a check.
        return nodes == null ? new CopyNode[0] : nodes;
    }

    /** The copy entries made so far, in the order they were made. */
    public CopyEntry[] getCopyEntries() {
        Collection entries = session.getEntryMap().values();
        return (CopyEntry[]) entries.toArray(new CopyEntry[entries.size()]);
    }

    public CopySession getCopySession() {
        return session;
    }

    public Project2 getTargetProject() {
        return context.getTargetProject();
    }

    // ---- what a check of projects walks (ProjectDependencyChecker) ----

    private final ElementCache cache = new ElementCache();
    private final ModelNodeRepository repository = new ModelNodeRepository();

    /** What the tool has met in this run, by key. */
    public ElementCache getCache() {
        return cache;
    }

    /** The stored nodes of the projects' models. */
    public ModelNodeRepository getRepository() {
        return repository;
    }

    /** The projects the tool works on: those of its objects, then the target project. */
    public Project2[] getProjects() {
        java.util.List<Project2> projects = new java.util.ArrayList<Project2>();
        CopyNode[] nodes = getCopyNodes();
        for (int i = 0; i < nodes.length; i++) {
            // Each project once, in the order its first node is met; nodes without a project are
            // skipped.
            if (nodes[i].getContext() != null && !projects.contains(nodes[i].getContext())) {
                projects.add(nodes[i].getContext());
            }
        }
        // The target project comes last, unless a node's project already is it. Nodes in A, B, A
        // with target T give [A, B, T].
        if (getTargetProject() != null && !projects.contains(getTargetProject())) {
            projects.add(getTargetProject());
        }
        return projects.toArray(new Project2[projects.size()]);
    }

    /** The elements a check has met so far. */
    public CheckedElement[] getElements() {
        java.util.Collection values = cache.getTable().values();
        return (CheckedElement[]) values.toArray(new CheckedElement[values.size()]);
    }

    // ---- what a refactoring's check works with (RefactorVerifier) ----

    private java.util.Map<String, RefactorItem> refactorItems;
    private final RefactorRules rules = new RefactorRules(this);
    private final RefactorReport report = new RefactorReport();
    private final RefactorDialogs dialogs = new RefactorDialogs();
    private final RelatedDiagrams relatedDiagrams = new RelatedDiagrams(this);
    /**
     * A Hashtable: neither key nor value may be null.
     */
    private final java.util.Hashtable masterState = new java.util.Hashtable();
    private final MasterViewRegistry masterViewRegistry = new MasterViewRegistry();
    private final RefactorDiagramSelection diagramSelection = new RefactorDiagramSelection();
    private final RefactorViewUpdater viewUpdater = new RefactorViewUpdater(this);
    private final RefactorModelUpdater modelUpdater = new RefactorModelUpdater(this);
    private final RefactorLinkUpdater linkUpdater = new RefactorLinkUpdater(this);

    private java.util.Map<String, RefactorItem> items() {
        // Filled on first use from the copy nodes that are refactor items. The LinkedHashMap keeps
        // that order, and items added later follow them.
        if (refactorItems == null) {
            refactorItems = new java.util.LinkedHashMap<String, RefactorItem>();
            CopyNode[] nodes = getCopyNodes();
            for (int i = 0; i < nodes.length; i++) {
                if (nodes[i] instanceof RefactorItem) {
                    addRefactorItem((RefactorItem) nodes[i]);
                }
            }
        }
        return refactorItems;
    }

    /** The objects of the refactoring: the context's items, then those added (related diagrams). */
    public RefactorItem[] getRefactorItems() {
        java.util.Collection<RefactorItem> values = items().values();
        return values.toArray(new RefactorItem[values.size()]);
    }

    public void addRefactorItem(RefactorItem item) {
        // Keyed by getKey: an item whose key is already there replaces the earlier one and keeps
        // its place in the order.
        items().put(item.getKey(), item);
    }

    public void removeRefactorItem(String key) {
        // A key that is not there changes nothing.
        items().remove(key);
    }

    public RefactorItem findRefactorItem(String key) {
        return items().get(key);
    }

    /** The project the refactoring works from: the first of its objects' projects. */
    public Project2 getProject() {
        Project2[] projects = getProjects();
        // Null where no node has a project and there is no target project. Otherwise the first
        // node's project, or the target project where no node has one.
        return projects.length > 0 ? projects[0] : null;
    }

    /** The project whose diagrams the refactored ones join: the target project. */
    public Project2 projectManager() {
        return getTargetProject();
    }

    public RefactoringLog log() {
        return getLog();
    }

    public RefactorRules rules() {
        return rules;
    }

    public RefactorReport report() {
        return report;
    }

    public RefactorProblem[] allProblems() {
        return RefactorReport.toArray(report.errors());
    }

    public RefactorProblem[] masterProblems() {
        return RefactorReport.toArray(report.masterErrors());
    }

    public RefactorProblem[] ownerProblems() {
        return RefactorReport.toArray(report.ownerErrors());
    }

    public RefactorDialogs dialogs() {
        return dialogs;
    }

    public RelatedDiagrams relatedDiagrams() {
        return relatedDiagrams;
    }

    /** The master view id of each element the model step met, by element id. */
    public java.util.Hashtable masterState() {
        return masterState;
    }

    public MasterViewRegistry masterViewRegistry() {
        return masterViewRegistry;
    }

    public RefactorDiagramSelection diagramSelection() {
        return diagramSelection;
    }

    /** The diagrams chosen before the check restarts. */
    public Diagram2[] previousDiagrams() {
        return diagramSelection.getDiagrams();
    }

    public RefactorViewUpdater getViewUpdater() {
        return viewUpdater;
    }

    public RefactorModelUpdater getModelUpdater() {
        return modelUpdater;
    }

    public RefactorLinkUpdater getLinkUpdater() {
        return linkUpdater;
    }

    // ---- what the post copy of a run works with (PostCopyProcessor) ----

    private CopyRecord[] copyRecords;
    private CopyTable copyTable;
    private CopyReferences references;
    private final java.util.Set<String> copyOptions = new java.util.HashSet<String>();

    public RefactoringLog logger() {
        return getLog();
    }

    /** What the copy knows of its objects: selection, keys, projects and resources. */
    public CopyHelper mappings() {
        return getHelper();
    }

    /** The records of the copies made in the run, in the order they were made. */
    public CopyRecord[] copyRecords() {
        // Built once from the entries there at the first call; entries made later are not in it.
        if (copyRecords == null) {
            CopyEntry[] entries = getCopyEntries();
            copyRecords = new CopyRecord[entries.length];
            for (int i = 0; i < entries.length; i++) {
                copyRecords[i] = new CopyRecord(entries[i]);
            }
        }
        return copyRecords;
    }

    /** The records of the run by source object and by source id. */
    public CopyTable copyTable() {
        if (copyTable == null) {
            // Built on the same records as copyRecords, so both hold the same entries.
            copyTable = new CopyTable(copyRecords());
        }
        return copyTable;
    }

    /** The references to the objects of the run, by the key of the object referred to. */
    public CopyReferences referenceMap() {
        if (references == null) {
            // Needs copyTable, which builds copyRecords first where needed.
            references = new CopyReferences(copyRecords(), copyTable());
        }
        return references;
    }

    /** The kinds of record (CopyRecord.getKind) whose model links stay with the sources; none unless added. */
    public java.util.Set<String> copyOptions() {
        return copyOptions;
    }

    /** The project the objects are copied from (getProject). */
    public Project2 sourceProject() {
        return getProject();
    }

    /** The root of the model tree of the source project, or null. */
    public ModelElement2 sourceRoot() {
        Project2 project = sourceProject();
        return project == null ? null : project.getRoot();
    }

    public Project2 targetProject() {
        return getTargetProject();
    }

    /** The copy of a model of the run; else, where optional, the model itself; else null. */
    public ModelElement2 findModelCopy(ModelElement2 model, boolean optional) {
        // A null model gives null, even where optional.
        if (model == null) {
            return null;
        }
        CopyRecord record = copyTable().get(model);
        // A record without a target model counts as no copy. With optional, such a model comes
        // back as itself.
        if (record != null && record.getTargetModel() != null) {
            return record.getTargetModel();
        }
        return optional ? model : null;
    }

    // ---- what a collection of a refactoring's objects works with (ElementCollector) ----

    private ModelHelper modelHelper;
    private ResourceFilter filter;
    private ReferenceIndex referenceIndex;

    /** The model elements among the tool's objects. */
    public ModelElement2[] getModelElements() {
        java.util.List<ModelElement2> elements = new java.util.ArrayList<ModelElement2>();
        CopyNode[] nodes = getCopyNodes();
        for (int i = 0; i < nodes.length; i++) {
            if (nodes[i].getElement() != null) {
                elements.add(nodes[i].getElement());
            }
        }
        return elements.toArray(new ModelElement2[elements.size()]);
    }

    /** The diagrams among the tool's objects. */
    public Diagram2[] getDiagrams() {
        java.util.List<Diagram2> diagrams = new java.util.ArrayList<Diagram2>();
        CopyNode[] nodes = getCopyNodes();
        for (int i = 0; i < nodes.length; i++) {
            if (nodes[i].getDiagram() != null) {
                diagrams.add(nodes[i].getDiagram());
            }
        }
        return diagrams.toArray(new Diagram2[diagrams.size()]);
    }

    /** The helper that finds the tool's objects across projects: the tool itself where it is one. */
    public ModelHelper getModelHelper() {
        // A subclass that is itself a ModelHelper answers for itself; no separate helper is made
        // then.
        if (this instanceof ModelHelper) {
            return (ModelHelper) this;
        }
        if (modelHelper == null) {
            modelHelper = new ModelHelper(context);
        }
        return modelHelper;
    }

    /**
     * The nodes collected in this run and what is still to be resolved; it accepts the tool's
     * objects by their id, restricted where one is copied without what it holds (standalone). The
     * project the tool works in keeps it while the run lasts (Project2.getResourceFilter).
     */
    public ResourceFilter getFilter() {
        if (filter == null) {
            // Made once: each node's source is accepted by its id, with its standalone flag.
            filter = new ResourceFilter();
            CopyNode[] nodes = getCopyNodes();
            for (int i = 0; i < nodes.length; i++) {
                filter.accept(getModelHelper().getIdOf(nodes[i].getSource()), nodes[i].isStandalone());
            }
            // The current project is the target project. Without one, the filter is held only
            // here.
            if (getCurrentProject() != null) {
                getCurrentProject().setResourceFilter(filter);
            }
        }
        return filter;
    }

    /** The check of the linked elements and external groups a collection starts from. */
    public ElementChecker getChecker() {
        // A new checker on each call; nothing is kept between calls.
        return new ElementChecker(this);
    }

    /** Where the run reports its progress: its log. */
    public RefactoringLog getProgressMonitor() {
        return getLog();
    }

    /** The nodes collected so far. */
    public ElementNode[] getCollectedNodes() {
        java.util.Collection values = getFilter().getNodes().values();
        return (ElementNode[]) values.toArray(new ElementNode[values.size()]);
    }

    /** What refers to each object of the tool's projects, by the object's id. */
    public ReferenceIndex getReferenceIndex() {
        if (referenceIndex == null) {
            // Built once over the projects known then; projects added later are not indexed.
            referenceIndex = new ReferenceIndex(getProjects());
        }
        return referenceIndex;
    }
}
