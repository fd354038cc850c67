package app.ui;

/** The writers a JotUpdater updates sources with. */
public class JotUpdateContext {

    /**
     * One writer per context, made with it and used for every update.
     */
    private final FieldWriter fieldWriter = new FieldWriter();

    public FieldWriter getFieldWriter() {
        return fieldWriter;
    }
}
