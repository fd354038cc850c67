package app.ui;

/**
 * One option: its name, the name shown for it, and a value of one type.
 */
public class TypedOption {

    private final String name;
    private final String displayName;
    private final Class type;
    private Object value;

    public TypedOption(String name, String displayName, Object value, Class type) {
        this.name = name;
        this.displayName = displayName;
        this.type = type;
        // The value goes through setValue, so the constructor also rejects a value of the wrong
        // type.
        setValue(value);
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Class getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    /**
     * @throws IllegalArgumentException where the value is not of the option's type
     */
    public void setValue(Object value) {
        // null is allowed for any type, and subclasses pass, so an Integer fits a Number option.
        // The type must not be null.
        if (value != null && !type.isInstance(value)) {
            throw new IllegalArgumentException(name + " takes a " + type.getName() + ", not " + value);
        }
        this.value = value;
    }
}
