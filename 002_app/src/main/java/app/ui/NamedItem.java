package app.ui;

/**
 * An item that is known by a name.
 */
public interface NamedItem {

    String name();

    /** The item's name (name()). */
    default String getName() {
        return name();
    }
}
