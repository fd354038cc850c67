package app.ui;

/**
 * Finds the diagrams and the shapes and connectors of a project by their ids (a reference's url,
 * ModelReference); null for an id that names none.
 */
public class ProjectLoader {

    private final Project2 project;

    public ProjectLoader(Project2 project) {
        this.project = project;
    }

    /** Opens the project file into the project, read-only. */
    public static void load(Project2 project, java.io.File file) throws LoadException {
        // true opens the file read-only; nothing is passed for the last argument.
        project.open(file, true, null);
    }

    public Diagram2 findDiagram(String id) {
        ModelElement2 element = find(id);
        // An element of another kind under the id gives null, not a ClassCastException.
        return element instanceof Diagram2 ? (Diagram2) element : null;
    }

    public DiagramElement findShape(String id) {
        ModelElement2 element = find(id);
        return element instanceof DiagramElement ? (DiagramElement) element : null;
    }

    private ModelElement2 find(String id) {
        ModelRepository2 repository = project.getModelRepository();
        // A missing repository or a null id gives null without a lookup.
        ModelElement2 element = repository == null || id == null ? null : repository.findElementById(id);
        // An element still found by id but marked deleted counts as absent.
        return element == null || element.isDeleted() ? null : element;
    }
}
