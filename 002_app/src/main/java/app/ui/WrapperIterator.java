package app.ui;

import java.util.Iterator;

/** Goes through model elements, giving each as the plug-in API shows it (PluginReportElement.of). */
public class WrapperIterator implements Iterator {

    private final Iterator elements;

    public WrapperIterator(Iterator elements) {
        this.elements = elements;
    }

    public boolean hasNext() {
        return elements.hasNext();
    }

    public Object next() {
        // Every element must be a ModelElement2; any other object fails the cast with a
        // ClassCastException.
        return PluginReportElement.of((ModelElement2) elements.next());
    }

    public void remove() {
        // Read-only: elements cannot be removed through the wrapper.
        throw new UnsupportedOperationException();
    }
}
