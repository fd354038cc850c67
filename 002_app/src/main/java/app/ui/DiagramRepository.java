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
        return element instanceof Diagram2 ? (Diagram2) element : null;
    }
}
