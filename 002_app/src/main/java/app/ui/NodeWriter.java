package app.ui;

/** Writes values into a model node by key, in their stored text form. */
public class NodeWriter {

    private final ModelNode node;

    public NodeWriter(ModelNode node) {
        this.node = node;
    }

    public void write(String key, String value) {
        node.setProperty(key, value);
    }

    public void write(String key, int value) {
        // Stored as decimal text, which NodeReader.readInt parses back.
        node.setProperty(key, String.valueOf(value));
    }
}
