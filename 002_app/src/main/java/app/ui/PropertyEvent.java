package app.ui;

/**
 * A change of a property of the element a figure shows (BaseNodeFigure.applyProperty): its name,
 * the value before and after.
 */
public class PropertyEvent {

    private final String name;
    private final Object oldValue;
    private final Object newValue;

    /**
     * Nothing is copied or checked; the values stay as given.
     */
    public PropertyEvent(String name, Object oldValue, Object newValue) {
        this.name = name;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public String getName() {
        return name;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }
}
