package app.ui;

/**
 * The modeler's state as the IDE integrations' commands ask it: ready once its main window is
 * made, open while a project is open in it.
 */
public final class ApplicationState {

    private static final ApplicationState INSTANCE = new ApplicationState();

    private ApplicationState() {
    }

    public static ApplicationState getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        // Asked on each call; false until ProjectFrame has an instance.
        return ProjectFrame.getInstance() != null;
    }

    public boolean isOpen() {
        // Follows the project session, not the window.
        return ProjectSession.getInstance().isOpen();
    }
}
