package app.ui;

/**
 * One stored property of a model node (ModelNode.getProperties): its key and value (a String, a
 * ModelNode, a FileLocator or an Object[] of those). As a ModelProperty (ModelHelper reads a
 * node's properties so) it belongs to no element and cannot be set.
 */
public class MetaProperty extends ModelProperty implements NodeProperty {

    private final String key;
    private final Object value;

    public MetaProperty(String key, Object value) {
        // Has no owning element and cannot be set, as the class comment says.
        super(null, key, key, false);
        this.key = key;
        // The value is kept as given, not copied, so an Object[] value can still change inside.
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean hasValue() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    /** A stored property is read only. */
    @Override
    public void setValue(Object value) {
        // Throws rather than ignoring the call, so a write through the ModelProperty face fails at
        // once.
        throw new UnsupportedOperationException("a stored property of a node is read only: " + key);
    }
}
