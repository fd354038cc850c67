package app.ui;

/**
 * A list of model elements made to be the value of a collection property.
 */
public class MetaModelElementList extends ElementCollection {

    /**
     * Both constructors build the same empty list; the expected size the other one takes is not
     * used.
     */
    public MetaModelElementList() {
    }

    /** An empty list that is to hold about that many elements (ChildCommand). */
    public MetaModelElementList(int expectedSize) {
    }
}
