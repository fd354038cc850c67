package app.ui;

/**
 * A stored property value of a model node read as a number or a text (ModelNode.getChild).
 */
public class ModelValue implements ModelAttribute {

    private final Object value;

    public ModelValue(Object value) {
        this.value = value;
    }

    /** The value as a number; 0 where it is none. */
    public int getInt() {
        try {
            // Surrounding spaces are ignored: " 42 " gives 42. Null, "12.5" and values beyond the
            // int range all give 0.
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True when a value is stored. */
    public boolean isDefined() {
        return value != null;
    }

    /** The value as a number (getInt); 0 where it is none. */
    public int getIntValue() {
        return getInt();
    }

    /** The value as a text; null where it is no text. */
    public String getString() {
        // A stored number gives null here, not its text.
        return value instanceof String ? (String) value : null;
    }

    /**
     * The name is null when the value was made with the one-argument constructor.
     */
    private String name;

    /** The value stored under the name (ModelNode.getValues). */
    public ModelValue(String name, Object value) {
        this(value);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    // ---- as an attribute of its node (ModelAttribute) ----

    public boolean hasValue() {
        return isDefined();
    }

    public boolean getBooleanValue() {
        // This is true only for the text "true" in any case; null and anything else give false.
        return Boolean.valueOf(String.valueOf(value)).booleanValue();
    }

    public String getRole() {
        return name;
    }

    public ModelNode getValueNode() {
        return value instanceof ModelNode ? (ModelNode) value : null;
    }

    public FileLocator getValueLocator() {
        return value instanceof FileLocator ? (FileLocator) value : null;
    }

    public Object[] getValues() {
        // An array is returned as it is, a single value is wrapped in an array, and null stays
        // null.
        return value instanceof Object[] ? (Object[]) value : value == null ? null : new Object[] {value};
    }

    public boolean isNavigable() {
        // A value is navigable only where it holds a node or a locator.
        return value instanceof ModelNode || value instanceof FileLocator;
    }
}
