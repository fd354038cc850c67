package app.ui;

/**
 * A stored model node as a NameSource: its name under "name", its other properties by their keys.
 */
public class ModelNameSource implements NameSource {

    private final ModelNode node;

    /** The node, stored in the repository given. */
    public ModelNameSource(ModelNode node, ModelRepository2 repository) {
        this.node = node;
    }

    public Object getProperty(String key) {
        // Only the exact key "name" reads the node's name field; every other key, "Name" among
        // them, reads the property map.
        return "name".equals(key) ? node.getName() : node.getPropertyValue(key);
    }
}
