package app.ui;

/** A load that met a model being loaded on another path and must be asked again by address. */
public class LoadRetryException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * This exception is checked, so every caller of LoadOptions.load must handle the retry.
     */
    public LoadRetryException(String message) {
        super(message);
    }
}
