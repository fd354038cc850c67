package app.ui;

/**
 * Follows a generation for the user: shows its status and the problems it reports, and lets the
 * user cancel it; canceling tells the cancel handler the generation set.
 */
public abstract class ProgressMonitor {

    private volatile boolean cancelled;
    private volatile CancelHandler cancelHandler;

    public void setCancelHandler(CancelHandler cancelHandler) {
        this.cancelHandler = cancelHandler;
    }

    public void cancel() {
        cancelled = true;
        CancelHandler handler = cancelHandler;
        if (handler != null) {
            handler.cancel();
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public abstract void setStatus(String status);

    /**
     * A problem of the generation that did not stop it.
     */
    public abstract void reportWarning(String message);

    /**
     * A part of the generation that failed.
     */
    public abstract void reportError(String message, Throwable throwable);

    /**
     * A warning to the user once the generation is over.
     */
    public abstract void showWarning(String message);

    private volatile Object result;

    /** What the generation followed came to (ResultViewer shows it); null before it ends. */
    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
