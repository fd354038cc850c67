package app.ui;

/**
 * The key of a value in a DataStore, such as the key an owner element gives for the reference of
 * its model element; keys are told apart by identity and show their name.
 */
public final class ValueKey {

    private final String name;

    public ValueKey(String name) {
        this.name = name;
    }

    /**
     * No equals is defined, so two keys with the same name are still different keys.
     */
    public String toString() {
        return name;
    }
}
