package app.ui;

/**
 * A step a System Architect import runs after all its passes, in the order the steps were
 * registered (SystemArchitectContext.registerPostStep).
 */
public interface PostStep {

    /**
     * Called after all passes, with the import's context to work on.
     */
    void run(SystemArchitectContext context);
}
