package app.ui;

/** Reads the values stored in a model node by key. */
public class NodeReader {

    private final ModelNode node;

    public NodeReader(ModelNode node) {
        this.node = node;
    }

    /** The text stored under the key, or null. */
    public String read(String key) {
        Object value = node.getPropertyValue(key);
        return value instanceof String ? (String) value : null;
    }

    /** The number stored under the key, or the default when none (or no number) is. */
    public int readInt(String key, int defaultValue) {
        String value = read(key);
        try {
            // Spaces around the text are trimmed. Example: " 42 " reads as 42, while "4.2" or ""
            // give the default.
            return value == null ? defaultValue : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
