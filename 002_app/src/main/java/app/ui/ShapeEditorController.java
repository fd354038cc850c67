package app.ui;

/**
 * The controller of the Shape Editor of a project (ShapeEditorContext): initialize joins it to the
 * project's context, whose project the editor's shapes belong to.
 */
public class ShapeEditorController {

    /**
     * Final: the controller serves one editor for its whole life.
     */
    private final ShapeEditorContext context;

    private ProjectContext3 projectContext;

    public ShapeEditorController(ShapeEditorContext context) {
        this.context = context;
    }

    public void initialize(ProjectContext3 projectContext) {
        // A second call replaces the project's context; nothing is done with the previous one.
        this.projectContext = projectContext;
    }

    public ShapeEditorContext getContext() {
        return context;
    }

    /** The project's context the editor works for; null before initialize. */
    public ProjectContext3 getProjectContext() {
        return projectContext;
    }
}
