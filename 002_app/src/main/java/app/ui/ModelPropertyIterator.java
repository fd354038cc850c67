/*
 * Walks a model's property names, taken once at construction, and returns the property found under
 * each name.
 */
package app.ui;

import java.util.Iterator;

/**
 * Iterator over the model properties of a <code>PropertyModel</code>.
 */
public class ModelPropertyIterator implements Iterator {

    private final PropertyModel model;
    private final String[] propertyNames;
    private final int propertyCount;
    private int index;

    public ModelPropertyIterator(PropertyModel model) {
        this.model = model;
        this.propertyNames = model.modelPropertyNames();
        // A null name array counts as empty, so hasNext is false from the start.
        this.propertyCount =
                (this.propertyNames == null) ? 0 : this.propertyNames.length;
        this.index = 0;
    }

    public boolean hasNext() {
        return index < propertyCount;
    }

    public Object next() {
        // Callers must check hasNext first, because the index is read straight from the array with
        // no bounds check of its own.
        String name = propertyNames[index++];
        return model.getModelPropertyByName(name);
    }

    public void remove() {
        // Only logs an error; the model and the position are left unchanged.
        ErrorLog.logError("Should not call ModelPropertyIterator.remove()!");
    }
}
