package app.ui;

/** The context of a model action run in the IDE: the IDE's project with the action's source. */
public class IdeActionContext extends ActionContext {

    /**
     * The source is whatever fired the action; both values go to ActionContext unchanged.
     */
    public IdeActionContext(Object source, ProjectContext projectContext) {
        super(source, projectContext);
    }
}
