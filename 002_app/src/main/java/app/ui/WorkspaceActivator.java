package app.ui;

/**
 * Once Workshop has an active workspace (WorkShopInit), makes the modeler's main window that its
 * commands show (ModelInitializer).
 */
public class WorkspaceActivator {

    public void activate() {
        // A new initializer on each call; calling twice initializes twice.
        new ModelInitializer().initialize();
    }
}
