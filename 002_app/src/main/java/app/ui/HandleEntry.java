package app.ui;

/**
 * A handle of a diagram or model: its kind (0: a resource stored under its key) and key.
 */
public class HandleEntry {

    private final int kind;
    private final String key;

    /**
     * Neither value is checked; a null key is kept as given.
     */
    public HandleEntry(int kind, String key) {
        this.kind = kind;
        this.key = key;
    }

    public int getKind() {
        return kind;
    }

    public String getKey() {
        return key;
    }
}
