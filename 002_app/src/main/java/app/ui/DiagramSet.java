package app.ui;

/**
 * The diagrams of a project, drawn by one renderer.
 */
public class DiagramSet {

    private final Project2 project;
    /**
     * One renderer serves every diagram of the set.
     */
    private final DiagramRenderer renderer = new DiagramRenderer();

    public DiagramSet(Project2 project) {
        this.project = project;
    }

    public DiagramRenderer getRenderer() {
        return renderer;
    }

    /** The project's diagrams. */
    public Diagram2[] getDiagrams() {
        return project.getDiagrams();
    }

    /** The project's diagram of the id, or null. */
    public Diagram2 getDiagramById(String id) {
        Diagram2[] diagrams = getDiagrams();
        for (int i = 0; i < diagrams.length; i++) {
            // Scans on every call. A null id matches nothing, since equals is false for null.
            if (diagrams[i].getId().equals(id)) {
                return diagrams[i];
            }
        }
        return null;
    }
}
