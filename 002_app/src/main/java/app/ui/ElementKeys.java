package app.ui;

/** The key a generation keeps an element by: its id, else its name. */
public final class ElementKeys {

    private ElementKeys() {
    }

    public static String keyOf(ModelElement2 element) {
        String id = element.getId();
        // An element without an id falls back to its name; both may be null.
        return id != null ? id : element.getName();
    }
}
