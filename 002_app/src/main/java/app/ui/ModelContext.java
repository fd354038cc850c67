package app.ui;

/**
 * The model a reader or a view works in: it finds elements of the repository by id, and knows
 * the diagram being worked on.
 */
public class ModelContext {

    private final ModelRepository2 repository;
    private Diagram2 activeDiagram;

    public ModelContext(ModelRepository2 repository) {
        this.repository = repository;
    }

    /** The context of the project open in the modeler (none: no repository). */
    public static ModelContext getInstance() {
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
        return id == null ? null : repository.getModelById(id);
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
}
