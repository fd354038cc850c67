package app.ui;

/**
 * Told when a controller is installed on it and uninstalled from it.
 */
public interface ControllerDelegate {

    /**
     * Receives the controller being installed; it is paired with controllerUninstalled.
     */
    void controllerInstalled(AbstractController controller);

    /**
     * Receives the controller being taken off this delegate.
     */
    void controllerUninstalled(AbstractController controller);
}
