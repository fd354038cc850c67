package app.ui;

/** An attribute of a stored node (ModelNode.getAttribute), read as a flag or a number (MessageDiagram). */
public interface ModelAttribute {

    /** True where the node holds a value under the key. */
    boolean hasValue();

    boolean getBooleanValue();

    int getIntValue();

    /** The key the node holds the value under. */
    String getRole();

    Object getValue();

    ModelNode getValueNode();

    FileLocator getValueLocator();

    Object[] getValues();

    boolean isNavigable();

    /** True where the value is a list (an array of values). */
    default boolean isList() {
        // Only an Object[] counts as a list; a Collection value does not.
        return getValue() instanceof Object[];
    }
}
