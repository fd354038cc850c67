package app.ui;

/**
 * A named set of defaults for new elements.
 */
public class DefaultSet {

    private final String name;

    public DefaultSet(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The name alone, so lists and combo boxes show the set by its name.
     */
    public String toString() {
        return name;
    }
}
