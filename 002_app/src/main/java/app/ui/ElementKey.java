package app.ui;

/**
 * A key of an element by its id: two keys of elements with the same id are equal, in one project
 * or across projects.
 */
public class ElementKey {

    private final String id;

    public ElementKey(ModelElement2 element) {
        // The id is taken once, here; a later change of the element's id leaves the key as it is.
        this.id = element.getId();
    }

    public ElementKey(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean equals(Object other) {
        // The id must not be null: equals and hashCode call it directly.
        return other instanceof ElementKey && id.equals(((ElementKey) other).id);
    }

    public int hashCode() {
        return id.hashCode();
    }

    public String toString() {
        return id;
    }
}
