package app.ui;

/**
 * A name resolved by an ElementNameResolver: its value, and the key it was found under.
 */
public class ResolvedName {

    public final String value;
    public final String key;

    /**
     * Both fields are final and public, so a ResolvedName never changes once made.
     */
    public ResolvedName(String value, String key) {
        this.value = value;
        this.key = key;
    }
}
