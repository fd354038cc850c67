package app.ui;

/**
 * Work that the Eclipse plug-in runs for a project once the project is open in the modeler
 * (VPSDEECPlugin.runForProject); cancellable work is dropped when the project cannot be opened.
 */
public interface CancellableUiRunnable extends Runnable {

    /**
     * True lets the work be dropped when its project cannot be opened.
     */
    boolean isCancellable();
}
