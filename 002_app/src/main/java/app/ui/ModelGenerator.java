package app.ui;

import java.awt.Component;

/**
 * Generates model elements (from a database, in the database-to-class wizard) under its options,
 * following its progress in a monitor.
 */
public abstract class ModelGenerator {

    /** run's results: the generation was done, there was nothing to generate, it failed. */
    public static final int DONE = 0;
    /**
     * Callers compare run's result against these constants.
     */
    public static final int NOTHING = 1;
    public static final int FAILED = 2;

    /**
     * Made with the generator and never replaced; getOptions returns this same object each time.
     */
    private final ModelGeneratorOptions options = new ModelGeneratorOptions();
    private final ProgressMonitor progressMonitor;

    protected ModelGenerator(ProgressMonitor progressMonitor) {
        this.progressMonitor = progressMonitor;
    }

    public ModelGeneratorOptions getOptions() {
        return options;
    }

    public ProgressMonitor getProgressMonitor() {
        return progressMonitor;
    }

    /** Runs the generation over the component (the wizard); DONE, NOTHING or FAILED. */
    public abstract int run(Component component) throws GenerationCancelledException;
}
