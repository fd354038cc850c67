package app.ui;

/**
 * Finds the diagrams and shapes of a repository by id (ModelRepository2.getLookup).
 */
public class RepositoryLookup {

    private final ModelRepository2 repository;

    public RepositoryLookup(ModelRepository2 repository) {
        this.repository = repository;
    }

    /** The diagram with the id, or null (also for a null id). */
    public Diagram2 getDiagramById(String id) {
        // Any model with the id is looked up, and it is answered only if it is a Diagram2. Another
        // kind of model with that id gives null.
        ModelElement2 element = id == null ? null : repository.getModelById(id);
        return element instanceof Diagram2 ? (Diagram2) element : null;
    }

    /** The shape or connector with the id, or null (also for a null id). */
    public DiagramElement getSymbolById(String id) {
        ModelElement2 element = id == null ? null : repository.getModelById(id);
        return element instanceof DiagramElement ? (DiagramElement) element : null;
    }

    /**
     * This is the same as getDiagramById, and findDiagramElementById likewise matches
     * getSymbolById.
     */
    public Diagram2 findDiagramById(String id) {
        return getDiagramById(id);
    }

    public DiagramElement findDiagramElementById(String id) {
        return getSymbolById(id);
    }
}
