package app.ui;

/**
 * Numbers elements by their position: each gets an IndexedElement with its index.
 */
public class ElementIndexer {

    /** The elements with their positions, in the order given. */
    public IndexedElement[] index(ModelElement2[] elements) {
        IndexedElement[] indexed = new IndexedElement[elements.length];
        for (int i = 0; i < elements.length; i++) {
            // The index is the array position, from 0; the result keeps the input's length and
            // order.
            indexed[i] = new IndexedElement(this);
            indexed[i].element = elements[i];
            indexed[i].index = i;
        }
        return indexed;
    }
}
