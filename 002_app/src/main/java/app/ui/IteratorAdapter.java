package app.ui;

import java.util.Iterator;

/**
 * Goes over model elements as the plug-in API's objects of them (PluginObjects.wrap).
 */
public class IteratorAdapter implements Iterator {

    private final Iterator elements;

    public IteratorAdapter(Iterator elements) {
        this.elements = elements;
    }

    public boolean hasNext() {
        return elements.hasNext();
    }

    public Object next() {
        // Each element must be a ModelElement2, or the cast throws ClassCastException.
        return PluginObjects.wrap((ModelElement2) elements.next());
    }

    public void remove() {
        // Removal goes to the wrapped iterator and fails where that one does not support it.
        elements.remove();
    }
}
