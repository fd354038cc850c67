package app.ui;

/**
 * A change of one property of the model: its kind ('a' a value added, 'u' a value updated), the
 * property's key, and the new and the former value.
 */
public class ModelChange {

    private final char kind;
    private final String key;
    private Object value;
    private Object oldValue;

    public ModelChange(char kind, String key) {
        this.kind = kind;
        this.key = key;
    }

    public char getKind() {
        return kind;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public void setOldValue(Object oldValue) {
        this.oldValue = oldValue;
    }
}
