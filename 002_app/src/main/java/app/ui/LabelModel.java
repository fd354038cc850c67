package app.ui;

/**
 * The model of a label on a diagram: the id of the shape or connector it belongs to, the data it
 * shows, the renderer that makes its figures, and the value its editing produced (commit stores
 * the renderer's value here).
 */
public class LabelModel {

    private String id;
    private Object data;
    private LabelRenderer renderer;
    private Object value;

    /**
     * Leaves the id, data, renderer and value null until the setters fill them.
     */
    public LabelModel() {
    }

    public LabelModel(String id, Object data, LabelRenderer renderer) {
        this.id = id;
        this.data = data;
        this.renderer = renderer;
    }

    /** The id of the shape or connector the label belongs to. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public LabelRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(LabelRenderer renderer) {
        this.renderer = renderer;
    }

    /** The value the label's editing left, or null. */
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        // Set on commit from the renderer's value; null where nothing was edited.
        this.value = value;
    }

    public String toString() {
        // For a label with id "s1" and data "x", this gives "Label s1: x".
        return "Label " + id + ": " + data;
    }
}
