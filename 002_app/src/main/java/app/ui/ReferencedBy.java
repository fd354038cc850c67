package app.ui;

/**
 * A record that another element refers to an element: the element whose property holds the
 * reference.
 */
public interface ReferencedBy {

    /** The element whose property holds the reference. */
    ModelElement2 getOwner();
}
