package app.ui;

/**
 * The progress of an import's passes (UmlImporter): a ProgressReporter whose message is its
 * status.
 */
public abstract class ProgressTracker extends ProgressReporter {

    public void setStatus(String status) {
        setMessage(status);
    }

    /**
     * One shared anonymous instance; getInstance always returns it.
     */
    private static final ProgressTracker INSTANCE = new ProgressTracker() {
    };

    private final java.util.LinkedList<String> steps = new java.util.LinkedList<String>();

    /** The tracker of the running code generation. */
    public static ProgressTracker getInstance() {
        return INSTANCE;
    }

    /** Starts a step: its message is the status until it is popped. */
    public void push(String message) {
        steps.push(message);
        setStatus(message);
    }

    /** Ends the last step: the one before it is the status again. */
    public void pop() {
        if (!steps.isEmpty()) {
            steps.pop();
        }
        // Popping with no step left leaves the stack empty and sets the status to "".
        setStatus(steps.isEmpty() ? "" : steps.peek());
    }

    /** The steps begun and not ended, the last first. */
    public java.util.List<String> getSteps() {
        // A copy, so changes to it do not touch the stack. push adds at the front, so the latest
        // step comes first.
        return new java.util.ArrayList<String>(steps);
    }
}
