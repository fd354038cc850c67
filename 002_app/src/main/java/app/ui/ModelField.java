package app.ui;

/**
 * One field of a stored node (ModelNode.getField): the property under its name, read and written
 * through the node.
 */
public class ModelField {

    private final ModelNode node;
    private final String name;

    ModelField(ModelNode node, String name) {
        this.node = node;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The stored value: a text, or a FileLocator where the field refers to an element. */
    public Object getValue() {
        return node.getPropertyValue(name);
    }

    /** The value as text; null where the field holds none. */
    public String getString() {
        Object value = getValue();
        return value == null ? null : value.toString();
    }

    /** The value read as a number; 0 where it is empty or not a number. */
    public int getIntValue() {
        try {
            // A null value makes getString return null, so trim throws; the catch turns that and
            // NumberFormatException into 0.
            return Integer.parseInt(getString().trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public void setValue(Object value) {
        // Null is stored as an empty string, so a cleared field reads back as "" and never as
        // null.
        node.setProperty(name, value == null ? "" : value);
    }
}
