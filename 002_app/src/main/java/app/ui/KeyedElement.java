package app.ui;

/**
 * A shape whose resource is stored under a key made from its id (keyOf).
 */
public interface KeyedElement {

    /** The resource key of the shape with the id. */
    static String keyOf(String id) {
        // For example, "a1" gives "keyed/a1", and a null id gives "keyed/null".
        return "keyed/" + id;
    }
}
