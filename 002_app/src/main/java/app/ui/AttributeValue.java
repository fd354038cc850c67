package app.ui;

/** The value a stored node (ModelNode.getAttribute) holds under one key, as text. */
public class AttributeValue implements ModelAttribute {

    private final Object value;

    public AttributeValue(Object value) {
        this.value = value;
    }

    /** True where the node holds a text value under the key (an empty text is no value). */
    public boolean isDefined() {
        return value instanceof String && ((String) value).length() > 0;
    }

    /** The value as a number; a stored value that is not one is a LoadException. */
    public int intValue() {
        try {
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
        return Boolean.parseBoolean(String.valueOf(value).trim());
    }

    public int getIntValue() {
        return intValue();
    }
}
