package app.ui;

/**
 * Gives the controller of the open model each time it is asked; null while there is none
 * (NativeCommAdapter checks).
 */
public interface ControllerProvider {

    /**
     * This is asked again on each call, so callers should not keep the result. It may be null.
     */
    ModelController getController();
}
