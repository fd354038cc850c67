package app.ui;

/**
 * A name that an owner lists; it shows as the name.
 */
public class NamedBase {

    private final NameOwner owner;
    private final String name;

    public NamedBase(NameOwner owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    public NameOwner getOwner() {
        return owner;
    }

    public String getName() {
        return name;
    }

    public String toString() {
        return name;
    }
}
