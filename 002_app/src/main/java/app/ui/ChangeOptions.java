package app.ui;

/** What a compare of a shape with its stored node passes to the values its kind adds: the compare's context. */
public class ChangeOptions {

    private final DiffContext context;

    public ChangeOptions(DiffContext context) {
        // Null is allowed; getContext returns it as given.
        this.context = context;
    }

    /** The context of the compare, or null. */
    public DiffContext getContext() {
        return context;
    }
}
