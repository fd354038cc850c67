package app.ui;

/** After a generation, finishes its wizard: closes the dialog and the database connection. */
public class GenerationFollowUpTask implements Runnable {

    private final GenerationContext context;

    public GenerationFollowUpTask(GenerationContext context) {
        this.context = context;
    }

    /**
     * Runs ModelGenerationHelper.finish on the context given at construction, whenever the task
     * runs.
     */
    public void run() {
        ModelGenerationHelper.finish(context);
    }
}
