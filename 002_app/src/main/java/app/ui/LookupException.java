package app.ui;

/**
 * A table of a lookup (AbstractFileMapLookup) could not be read.
 */
public class LookupException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so callers of a lookup need not declare it.
     */
    public LookupException(String message, Throwable cause) {
        super(message, cause);
    }
}
