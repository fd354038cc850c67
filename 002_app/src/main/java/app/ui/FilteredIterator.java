package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The elements of an iterator that the filter accepts. */
public class FilteredIterator implements Iterator {

    private final Iterator source;

    private final ModelElementFilter filter;

    private Object next;

    private boolean hasNext;

    public FilteredIterator(Iterator source, ModelElementFilter filter) {
        this.source = source;
        this.filter = filter;
        // Looks one element ahead at once, so the source is read before the first hasNext.
        advance();
    }

    private void advance() {
        hasNext = false;
        while (source.hasNext()) {
            Object candidate = source.next();
            // Elements that are not ModelElement2 are skipped and never reach the filter.
            if (candidate instanceof ModelElement2 && filter.accepts((ModelElement2) candidate)) {
                next = candidate;
                hasNext = true;
                return;
            }
        }
        // Releases the last element once the source is used up.
        next = null;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        Object result = next;
        // Moves on before returning, so the source is always one accepted element ahead of the
        // caller.
        advance();
        return result;
    }

    public void remove() {
        // The source is already past the returned element, so it cannot be removed through the
        // source.
        throw new UnsupportedOperationException();
    }
}
