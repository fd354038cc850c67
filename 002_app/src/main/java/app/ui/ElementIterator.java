package app.ui;

import java.util.Iterator;

/**
 * Goes through model elements as the plug-in API shows them (PluginReportElement.of).
 */
public class ElementIterator implements Iterator {

    private final Iterator elements;

    public ElementIterator(Iterator elements) {
        this.elements = elements;
    }

    public boolean hasNext() {
        return elements.hasNext();
    }

    public Object next() {
        // Each element is wrapped as it is reached; an entry that is not a ModelElement2 throws
        // ClassCastException.
        return PluginReportElement.of((ModelElement2) elements.next());
    }

    public void remove() {
        // Read-only: elements cannot be removed through this iterator.
        throw new UnsupportedOperationException();
    }
}
