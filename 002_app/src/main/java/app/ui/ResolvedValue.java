package app.ui;

/** A value as an edit resolved it (DiagramCommand.resolveValue). */
public class ResolvedValue {

    private final Object value;

    /**
     * The value may be null; it is kept and returned as given.
     */
    public ResolvedValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
