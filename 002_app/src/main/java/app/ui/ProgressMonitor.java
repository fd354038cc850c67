package app.ui;

/**
 * Follows a generation for the user: shows its status and the problems it reports, and lets the
 * user cancel it; canceling tells the cancel handler the generation set.
 */
public abstract class ProgressMonitor {

    /**
     * Volatile: cancel may run on the UI thread while the generation polls isCancelled on another
     * thread.
     */
    private volatile boolean cancelled;
    private volatile CancelHandler cancelHandler;

    public void setCancelHandler(CancelHandler cancelHandler) {
        this.cancelHandler = cancelHandler;
    }

    public void cancel() {
        // The flag is set before the handler runs, so polling sees it even with no handler, or if
        // the handler throws.
        cancelled = true;
        // Read once into a local, so a concurrent setCancelHandler(null) between the check and the
        // call cannot cause a NullPointerException.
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

    // ---- as an ORM generation reports to it (OrmGeneratorBase) ----

    private Project2 project;
    private java.awt.Component owner;
    private boolean headless;
    private volatile int progress;
    /**
     * Defaults to 100, so progress reads as a percentage until setTotal changes it.
     */
    private int total = 100;
    /**
     * Starts true; only setSuccess or setFailed clear it.
     */
    private volatile boolean success = true;
    private volatile boolean complete;
    /**
     * StringBuffer synchronizes appends, so log may be called from several threads.
     */
    private final StringBuffer log = new StringBuffer();

    /** The project the generation runs on. */
    public Project2 getProject() {
        return project;
    }

    public void setProject(Project2 project) {
        this.project = project;
    }

    /** The window messages of the generation are shown over; null for none. */
    public java.awt.Component getOwner() {
        return owner;
    }

    public void setOwner(java.awt.Component owner) {
        this.owner = owner;
    }

    /** Whether the generation runs without a user to see dialogs (from the command line). */
    public boolean isHeadless() {
        return headless;
    }

    public void setHeadless(boolean headless) {
        this.headless = headless;
    }

    public int getProgressValue() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /** The progress at the end of the generation. */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /** Adds a line (or part of one) to the generation's log. */
    public void log(String text) {
        log.append(text);
    }

    public String getLog() {
        return log.toString();
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /** Marks the generation as failed (or not). */
    public void setFailed(boolean failed) {
        // setFailed(true) is the same as setSuccess(false).
        this.success = !failed;
    }

    /** The generation is over. */
    public void complete() {
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }
}
