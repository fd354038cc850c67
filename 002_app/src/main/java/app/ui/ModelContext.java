package app.ui;

/**
 * The model a reader or a view works in: it finds elements of the repository by id, and knows
 * the diagram being worked on. It is a model element too (one a diagram works in, see
 * DiagramContextHolder): its stencil, its registry of items, the model it refers to and its
 * diagram are mapped by a copy (PostCopyProcessor).
 */
public class ModelContext extends AbstractModelElement {

    private final ModelRepository2 repository;
    private Diagram2 activeDiagram;
    /** The elements read from XML so far (AbstractElementHandler.createElement), by the id the XML gave. */
    private final java.util.Map<String, ModelElement2> readElements = new java.util.HashMap<String, ModelElement2>();

    public ModelContext(ModelRepository2 repository) {
        this.repository = repository;
    }

    /** The context of the project open in the modeler (none: no repository). */
    public static ModelContext getInstance() {
        // A new context is made on each call, so elements registered with one context are not
        // found through another. With no open project, the repository is null.
        Project2 project = AppContext.getInstance().getProject();
        return new ModelContext(project == null ? null : project.getModelRepository());
    }

    public Workspace getWorkspace() {
        return AppContext.getInstance().getWorkspace();
    }

    public ModelRepository2 getRepository() {
        return repository;
    }

    /** The element with the id, or null. */
    public ModelElement2 findElement(String id) {
        // A null id finds nothing, not even in the repository.
        if (id == null) {
            return null;
        }
        // An element registered under the id wins over the repository's element with that id.
        ModelElement2 read = readElements.get(id);
        // Without a repository, only registered elements can be found.
        if (read != null || repository == null) {
            return read;
        }
        return repository.getModelById(id);
    }

    /** Has the element read from XML found under the id the XML gave it; a null id keeps nothing. */
    public void registerElement(String id, ModelElement2 element) {
        if (id != null) {
            // A later element under the same id replaces the earlier one.
            readElements.put(id, element);
        }
    }

    /** Makes the elements that others hold in properties (a business process import's triggers). */
    public ModelFactory getModelFactory() {
        // A new factory is made on each call, in this context's repository; that repository is
        // null where the context has none.
        return new ModelFactory(repository);
    }

    public ModelElement2 findModel(String id) {
        return findElement(id);
    }

    public Diagram2 getActiveDiagram() {
        return activeDiagram;
    }

    public void setActiveDiagram(Diagram2 diagram) {
        activeDiagram = diagram;
    }

    // ---- the context as a model element (PostCopyProcessor) ----

    private Stencil stencil;
    /**
     * The registry is made with the context and never replaced, so a reference to it stays valid.
     */
    private final Registry registry = new Registry();
    private ModelElement2 contextRef;
    private String diagramId;

    public String getModelType() {
        return "ModelContext";
    }

    /** The stencil of the context, or null. */
    public Stencil getStencil() {
        return stencil;
    }

    public void setStencil(Stencil stencil) {
        this.stencil = stencil;
    }

    /** The items the context registers. */
    public Registry getRegistry() {
        return registry;
    }

    /** The model the context refers to, or null. */
    public ModelElement2 getContextRef() {
        return contextRef;
    }

    public void setContextRef(ModelContextRef contextRef) {
        // The reference must be a ModelElement2, or the cast throws ClassCastException; null is
        // kept as null.
        this.contextRef = (ModelElement2) contextRef;
    }

    /** The id of the diagram of the context, or null. */
    public String getDiagramId() {
        return diagramId;
    }

    public void setDiagramId(String diagramId) {
        this.diagramId = diagramId;
    }

    // ---- a refactoring's check of the project's elements (v.ModelNode) ----

    /** Finds the copies the repository holds of elements of other projects. */
    public v.ElementLookup getElementLookup() {
        // A new lookup is made on each call, over the repository as it is now.
        return new v.ElementLookup(repository);
    }

    /** The helper of the tools that work across projects, working in this context's project. */
    public ModelHelper getModelHelper() {
        // The tool context is given no copy nodes, and a null project where the context has no
        // repository.
        return new ModelHelper(new ToolContext(getProject(), new CopyNode[0]));
    }

    /** What refers to each object of the context's project. */
    public v.ModelHelperDependencies getDependencyChecker() {
        return new v.ModelHelperDependencies(getProject());
    }

    /** The project of the context's repository, or null. */
    public Project2 getProject() {
        return repository == null ? null : repository.getProject();
    }
}
