package app.ui;

/**
 * What a tool posts on the EventBus when it refuses a shape (MindConnectorTool, a collapsed mind
 * map node): the tool, the id of the shape's component and the shape.
 */
public class ToolCallback {

    private final ElementTool tool;
    private final String id;
    private final ShapeElement shape;

    /**
     * All three values are kept as given, nulls included, and cannot be changed afterwards, so a
     * posted callback stays as it was.
     */
    public ToolCallback(ElementTool tool, String id, ShapeElement shape) {
        this.tool = tool;
        this.id = id;
        this.shape = shape;
    }

    public ElementTool getTool() {
        return tool;
    }

    public String getId() {
        return id;
    }

    public ShapeElement getShape() {
        return shape;
    }
}
