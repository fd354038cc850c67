package app.ui;

/**
 * A change of one attribute of an element: its kind ('a' added where the stored node had no
 * element, 'u' updated), its key, its new value and, where the stored node held one, its old
 * value; its handler applies either value to an element.
 */
public class AttributeChange {

    private final char kind;

    private final String key;

    /**
     * Null until a setNewValue call; values are boxed as Boolean or Integer.
     */
    private Object newValue;

    /**
     * Stays null unless setOldValue is called; the handler's revert then does nothing.
     */
    private Object oldValue;

    private AttributeChangeHandler handler;

    public AttributeChange(char kind, String key) {
        this.kind = kind;
        this.key = key;
    }

    public char getKind() {
        return kind;
    }

    public String getKey() {
        return key;
    }

    /**
     * Set after construction; getHandler returns null before.
     */
    public void setHandler(AttributeChangeHandler handler) {
        this.handler = handler;
    }

    public AttributeChangeHandler getHandler() {
        return handler;
    }

    public void setNewValue(boolean value) {
        newValue = Boolean.valueOf(value);
    }

    public void setNewValue(int value) {
        newValue = Integer.valueOf(value);
    }

    public void setOldValue(boolean value) {
        oldValue = Boolean.valueOf(value);
    }

    public void setOldValue(int value) {
        oldValue = Integer.valueOf(value);
    }

    public Object getNewValue() {
        return newValue;
    }

    /** The old value, or null where the stored node held none. */
    public Object getOldValue() {
        return oldValue;
    }
}
