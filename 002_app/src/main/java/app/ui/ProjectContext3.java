package app.ui;

/**
 * The context of one open project (AppContext.getProjectContext gives the open project's): the
 * project, and the Shape Editor's context for it (ShapeEditorAction), made when first asked for.
 */
public class ProjectContext3 {

    private final Project2 project;

    private ShapeEditorContext shapeEditorContext;

    ProjectContext3(Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }

    /** The Shape Editor's context of this project; one for the project. */
    public ShapeEditorContext getShapeEditorContext() {
        // Made once and kept, so every caller gets the same context. It is built from this
        // ProjectContext3, not from the bare project.
        if (shapeEditorContext == null) {
            shapeEditorContext = new ShapeEditorContext(this);
        }
        return shapeEditorContext;
    }
}
