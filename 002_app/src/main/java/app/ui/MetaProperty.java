package app.ui;

/**
 * One stored property of a model node (ModelNode.getProperties): its key and value (a String, a
 * ModelNode, a FileLocator or an Object[] of those).
 */
public class MetaProperty implements NodeProperty {

    private final String key;
    private final Object value;

    public MetaProperty(String key, Object value) {
        this.key = key;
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
}
