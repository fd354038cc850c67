package app.ui;

/**
 * The id of an exported business process (that of its diagram).
 */
public class ProcessId {

    private final String value;

    public ProcessId(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // The value as given, null included.
        return value;
    }
}
