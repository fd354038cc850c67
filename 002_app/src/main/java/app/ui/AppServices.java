package app.ui;

/**
 * The services of the running modeler that its hosts ask for (AppContext.getServices): the manager
 * of the panes the IDE integrations show in their own windows.
 */
public class AppServices {

    /**
     * One pane manager for the whole run; callers always get the same one.
     */
    private final PaneManager paneManager = new PaneManager();

    public PaneManager getPaneManager() {
        return paneManager;
    }
}
