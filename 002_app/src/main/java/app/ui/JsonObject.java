package app.ui;

/**
 * The stored definition of one element in a model file (NameUtil's schema): the node read from
 * or written to the file, with the file's path when it came from one.
 */
public class JsonObject {

    private final ModelNode node;
    /**
     * Stays null until setPath; the node is fixed at construction.
     */
    private String path;

    public JsonObject(ModelNode node) {
        this.node = node;
    }

    public ModelNode getNode() {
        return node;
    }

    /** The property stored in the node under the key (ModelNode.getProperty); null where none is. */
    public PropertyValue getProperty(String key) {
        return node.getProperty(key);
    }

    public String getId() {
        // Id and type come from the node each time; nothing is kept here.
        return node.getId();
    }

    public String getType() {
        return node.getType();
    }

    /** The file it was read from or written to, from the archive's root; null before either. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
