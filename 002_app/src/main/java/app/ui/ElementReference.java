package app.ui;

/**
 * A reference to a model element, as a table cell or a resolver answers it.
 */
public class ElementReference {

    /** The id of the element referred to; a model element is its own reference. */
    public String getId() {
        // Always null in this class.
        return null;
    }
}
