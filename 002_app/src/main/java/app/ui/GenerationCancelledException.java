package app.ui;

/** The user cancelled a generation before it ended. */
public class GenerationCancelledException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * A checked exception, so callers of a generation must handle cancellation.
     */
    public GenerationCancelledException() {
        super("generation cancelled");
    }
}
