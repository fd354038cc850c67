package app.ui;

/**
 * Two ordered elements linked to each other (the first and the second end of a link).
 */
public interface LinkedPair {

    /**
     * The element at the first end of the link.
     */
    OrderedElement getFirst();

    OrderedElement getSecond();
}
