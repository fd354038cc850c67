package app.ui;

/**
 * The diagrams of a project, drawn by one renderer.
 */
public class DiagramSet {

    private final Project2 project;
    private final DiagramRenderer renderer = new DiagramRenderer();

    public DiagramSet(Project2 project) {
        this.project = project;
    }

    public DiagramRenderer getRenderer() {
        return renderer;
    }
}
