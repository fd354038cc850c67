package app.ui;

/**
 * The progress of an import's passes (UmlImporter): a ProgressReporter whose message is its
 * status.
 */
public abstract class ProgressTracker extends ProgressReporter {

    public void setStatus(String status) {
        setMessage(status);
    }
}
