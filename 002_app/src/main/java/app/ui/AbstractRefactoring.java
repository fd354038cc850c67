package app.ui;

import java.util.Collection;

/**
 * Base of the tools that work on objects of projects and write into a target project (the copy
 * of elements and diagrams, the dependency check): the tool context, its log, the helper that
 * answers what is selected and shared, and the copy entries of the run.
 */
public abstract class AbstractRefactoring {

    private final ToolContext context;
    private final CopySession session = new CopySession();
    private CopyHelper helper;

    protected AbstractRefactoring(ToolContext context) {
        this.context = context;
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
        return new ProjectRegistry(listProjects());
    }

    public RepositoryIndex getRepositoryIndex() {
        return new RepositoryIndex();
    }

    /** The tree nodes the tool has met, in its cache. */
    public TreeNode[] getAllItems() {
        java.util.List<TreeNode> items = new java.util.ArrayList<TreeNode>();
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
        if (helper == null) {
            helper = new CopyHelper(context.getTargetProject());
        }
        return helper;
    }

    public CopyNode[] getCopyNodes() {
        CopyNode[] nodes = context.getCopyNodes();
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
            if (nodes[i].getContext() != null && !projects.contains(nodes[i].getContext())) {
                projects.add(nodes[i].getContext());
            }
        }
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
}
