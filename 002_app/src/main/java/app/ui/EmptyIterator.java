/*
 * An iterator that yields nothing. hasNext is always false, next returns null instead of throwing,
 * and remove does nothing. INSTANCE shares one copy that has no source.
 */
package app.ui;

import java.util.Iterator;

/**
 * Empty iterator
 */
class EmptyIterator implements Iterator
{

    private final ElementSource source;

    /** The empty iterator of no source, shared. */
    static final EmptyIterator INSTANCE = new EmptyIterator(null);


    EmptyIterator (ElementSource source) {
        this.source = source;
    }


    public void remove () {
    }


    public Object next () {
        return null;
    }


    public boolean hasNext () {
        return false;
    }
}
