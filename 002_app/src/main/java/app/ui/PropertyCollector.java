package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collects the properties of an element that are shown or kept, in their order: a subclass adds
 * its own before the ones of the base (the documentation); add takes one more (a property that
 * is not there, null, is left out).
 */
public abstract class PropertyCollector {

    private final List properties = new ArrayList();

    /** The properties of the bag, in their order. */
    public List collect(PropertyBag bag) {
        // The subclass fills a list of its own first; add then drops nulls and repeats, so
        // collectProperties may put in null.
        List collected = new ArrayList();
        collectProperties(bag, collected);
        for (Iterator i = collected.iterator(); i.hasNext();) {
            add(i.next());
        }
        return getProperties();
    }

    public void add(Object property) {
        // The list is never cleared: a second collect returns the properties of earlier bags
        // first, and a property already there keeps its first place.
        if (property != null && !properties.contains(property)) {
            properties.add(property);
        }
    }

    public List getProperties() {
        // Returns a copy, so callers cannot change the collected list.
        return new ArrayList(properties);
    }

    /** The property the element is known by: its name. */
    protected Object createProperty(PropertyBag bag) {
        return bag.getProperty(ModelElement2.NAME_KEY);
    }

    protected void collectProperties(PropertyBag bag, List properties) {
        properties.add(bag.getProperty("documentation"));
    }
}
