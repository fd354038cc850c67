package app.ui;

/**
 * What the render pipeline draws at the ends of a connector: the id of the connector, the data
 * shown there, the renderer that makes its figures, and the value its editing produced (commit
 * stores the renderer's value here).
 */
public class ConnectionSource {
    private final String id;
    private final Object data;
    private final ConnectionRenderer renderer;
    /**
     * Not final, unlike the others: null until commit stores the renderer's value here.
     */
    private Object value;

    public ConnectionSource(String id, Object data, ConnectionRenderer renderer) {
        this.id = id;
        this.data = data;
        this.renderer = renderer;
    }

    /** The id of the connector. */
    public String getId() {
        return id;
    }

    public Object getData() {
        return data;
    }

    public ConnectionRenderer getRenderer() {
        return renderer;
    }

    /** The value the editing left, or null. */
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String toString() {
        // Shows the id and the data's own toString, whatever type the data has.
        return "Connection " + id + ": " + data;
    }
}
