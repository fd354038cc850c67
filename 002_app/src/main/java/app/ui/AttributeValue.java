package app.ui;

/** The value a stored node (ModelNode.getAttribute) holds under one key, as text. */
public class AttributeValue implements ModelAttribute {

    private final String role;
    private final Object value;

    public AttributeValue(Object value) {
        // No role: the value is not tied to a key.
        this(null, value);
    }

    /** The value the node holds under the key (role); ModelNode.getAttributes lists them. */
    public AttributeValue(String role, Object value) {
        this.role = role;
        this.value = value;
    }

    public String getRole() {
        return role;
    }

    /** The value as stored: a String, a ModelNode, a FileLocator or an Object[] of those two. */
    public Object getValue() {
        return value;
    }

    public ModelNode getValueNode() {
        return value instanceof ModelNode ? (ModelNode) value : null;
    }

    public FileLocator getValueLocator() {
        return value instanceof FileLocator ? (FileLocator) value : null;
    }

    public Object[] getValues() {
        return value instanceof Object[] ? (Object[]) value : null;
    }

    /** True where the value leads to other elements (a node, a reference or an array of them). */
    public boolean isNavigable() {
        return value instanceof ModelNode || value instanceof FileLocator || value instanceof Object[];
    }

    /** True where the node holds a text value under the key (an empty text is no value). */
    public boolean isDefined() {
        // A node, locator, array or null is not defined, so hasValue is false for them too.
        return value instanceof String && ((String) value).length() > 0;
    }

    /** The value as a number; a stored value that is not one is a LoadException. */
    public int intValue() {
        try {
            // A failed cast, a null or a failed parse is a RuntimeException and becomes a
            // LoadException; " 12 " gives 12.
            return Integer.parseInt(((String) value).trim());
        } catch (RuntimeException e) {
            throw new LoadException("stored value is not a number: " + value, e);
        }
    }

    public boolean hasValue() {
        return isDefined();
    }

    /** The value as a flag: "true" in any case is true. */
    public boolean getBooleanValue() {
        // Any other text gives false, as does a null value, which reads as "null".
        return Boolean.parseBoolean(String.valueOf(value).trim());
    }

    public int getIntValue() {
        return intValue();
    }
}
