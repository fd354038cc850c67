package app.ui;

/**
 * The modeler's work area as the commands reach it (AppContext.getWorkspace()): the project the
 * user works on and the import manager.
 */
public class Workspace {

    private final ImportManager importManager = new ImportManager();

    Workspace() {
    }

    /**
     * The open project, or null when none is open.
     */
    public Project2 getActiveProject() {
        return AppContext.getInstance().getProject();
    }

    public ImportManager getImportManager() {
        return importManager;
    }
}
