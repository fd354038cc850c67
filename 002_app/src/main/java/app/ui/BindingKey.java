package app.ui;

/**
 * The key under which a binding model holds a value.
 */
public class BindingKey {

    private final String name;

    public BindingKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean equals(Object other) {
        // Keys are equal by name alone, so two keys made separately find the same value. The name
        // must not be null, or equals and hashCode throw.
        return other instanceof BindingKey && name.equals(((BindingKey) other).name);
    }

    public int hashCode() {
        return name.hashCode();
    }

    public String toString() {
        return name;
    }
}
