package app.ui;

import java.util.Iterator;

/** Goes through stereotype elements, giving the name of each. */
public class StereotypeNameIterator implements Iterator {

    private final Iterator stereotypes;

    public StereotypeNameIterator(Iterator stereotypes) {
        this.stereotypes = stereotypes;
    }

    public boolean hasNext() {
        return stereotypes.hasNext();
    }

    public Object next() {
        // Each element must be a ModelElement2, else ClassCastException; the name given may be
        // null.
        return ((ModelElement2) stereotypes.next()).getName();
    }

    public void remove() {
        // Removing is refused, which leaves the underlying iteration as it is.
        throw new UnsupportedOperationException();
    }
}
