package app.ui;

/**
 * A reference to a type by its name.
 */
public class TypeRef {

    private final String name;

    public TypeRef(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String toString() {
        // Gives the bare name, null where none was given.
        return name;
    }
}
