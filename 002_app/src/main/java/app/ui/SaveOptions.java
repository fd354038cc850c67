package app.ui;

/** What a compare of a shape with its stored node passes to the values its kind records (ActivityNode.saveModel). */
public class SaveOptions {

    private final DiffContext context;

    public SaveOptions(DiffContext context) {
        // Null is kept as given, and getContext then answers null.
        this.context = context;
    }

    /** The context of the compare, or null. */
    public DiffContext getContext() {
        return context;
    }
}
