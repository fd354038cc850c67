package app.ui;

/**
 * One property of an element given a new value (AbstractModelElement.assign): the property's key,
 * the value it held and the value it holds now.
 */
public class ModelAssignment {

    private final String key;
    private final Object oldValue;
    private final Object newValue;

    /**
     * Immutable once built. Any of the three values may be null; nothing checks them.
     */
    public ModelAssignment(String key, Object oldValue, Object newValue) {
        this.key = key;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public String getKey() {
        return key;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }
}
