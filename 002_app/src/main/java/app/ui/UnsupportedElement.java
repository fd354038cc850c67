package app.ui;

/**
 * An element listed in an operation tree as the owner of operations (a class).
 */
public class UnsupportedElement {

    private final ModelElement2 element;

    public UnsupportedElement(ModelElement2 element) {
        this.element = element;
    }

    public ModelElement2 getElement() {
        return element;
    }

    /**
     * Throws NullPointerException if the element is null, and so does toString.
     */
    public String getOwnerName() {
        return element.getName();
    }

    @Override
    public String toString() {
        return getOwnerName();
    }
}
