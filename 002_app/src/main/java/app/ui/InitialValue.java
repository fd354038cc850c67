package app.ui;

/**
 * The value a record node starts with (ElementDelegate.nullValue: none).
 */
public class InitialValue {

    private final Object value;

    public InitialValue(Object value) {
        // The value is kept as given, with no check; it may be the no-value marker.
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
