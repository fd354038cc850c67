package app.ui;

/**
 * What a popup menu of a model element acts in: the open project, in whose repository the items
 * make the elements they need.
 */
public class MenuContext {

    /**
     * Set when the context is made and never changed afterwards.
     */
    public final Project2 context;

    public MenuContext(Project2 project) {
        this.context = project;
    }
}
