/*
 * Iterator adapter that lets the delegate drive iteration and wraps each returned DiagramElement
 * through MetaElements.wrap.
 */
package app.ui;

import java.util.Iterator;

public class MetaElementIterator implements Iterator
{
    private final Iterator delegate;

    public MetaElementIterator(Iterator iterator1)
    {
        delegate = iterator1;
    }

    public boolean hasNext()
    {
        return delegate.hasNext();
    }

    public Object next()
    {
        // Every delegate item must be a DiagramElement; any other type throws ClassCastException.
        DiagramElement diagramelement = (DiagramElement)delegate.next();
        return MetaElements.wrap(diagramelement);
    }

    public void remove()
    {
        delegate.remove();
    }
}
