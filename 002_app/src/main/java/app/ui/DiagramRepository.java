package app.ui;

/**
 * The diagrams of a project's repository, by id (Project2.getDiagramRepository).
 */
public class DiagramRepository {

    private final ModelRepository2 repository;

    public DiagramRepository(ModelRepository2 repository) {
        this.repository = repository;
    }

    /** The diagram with the id; null where none has it. */
    public Diagram2 findDiagram(String id) {
        ModelElement2 element = repository.findElementById(id);
        // Also null where the id belongs to an element that is not a diagram.
        return element instanceof Diagram2 ? (Diagram2) element : null;
    }

    /** The project's diagrams; none while the repository is in no project. */
    public Diagram2[] getDiagrams() {
        Project2 project = repository.getProject();
        // An empty array rather than null, so callers can loop without a check.
        return project == null ? new Diagram2[0] : project.getDiagrams();
    }

    /** The root of the project's model, or null. */
    public ModelElement2 getRoot() {
        Project2 project = repository.getProject();
        // Null both with no project and with a project that gives no root.
        return project == null ? null : project.getRoot();
    }
}
