package app.ui;

/** What a compare of a shape with its stored node passes to the options its kind records (ActivityNode.saveOption). */
public class SaveContext {

    private final DiffContext context;

    public SaveContext(DiffContext context) {
        // Null is kept as given, and getContext then answers null.
        this.context = context;
    }

    /** The context of the compare, or null. */
    public DiffContext getContext() {
        return context;
    }
}
