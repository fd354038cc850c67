package app.ui;

/**
 * What an action runs in: the source that started it (a component, a diagram, or null) and the
 * project's context.
 */
public class ActionContext {

    private final Object source;
    private final ProjectContext projectContext;

    public ActionContext(Object source, ProjectContext projectContext) {
        this.source = source;
        this.projectContext = projectContext;
    }

    public Object getSource() {
        return source;
    }

    public ProjectContext getProjectContext() {
        return projectContext;
    }
}
