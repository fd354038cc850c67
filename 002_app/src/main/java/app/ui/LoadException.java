package app.ui;

/**
 * A project, model file or node that cannot be read: a damaged archive, a file that is not the
 * expected XML, or a value that does not fit its property. Callers that read a model catch it
 * next to IOException.
 */
public class LoadException extends RuntimeException {

    /**
     * Unchecked, so readers can throw it through interfaces that declare nothing; callers catch it
     * by name.
     */
    private static final long serialVersionUID = 1L;

    public LoadException(String message) {
        super(message);
    }

    public LoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
