package app.ui;

/** Updates Java sources from changed model elements (FieldUpdateAction): its context's writers. */
public class JotUpdater {

    /**
     * One context per updater, fixed for its whole life.
     */
    private final JotUpdateContext context = new JotUpdateContext();

    public JotUpdateContext getContext() {
        return context;
    }
}
