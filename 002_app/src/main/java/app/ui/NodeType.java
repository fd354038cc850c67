package app.ui;

/**
 * The role a node is exported in: the kind of shape (element type, such as "Class") it is created as.
 */
public class NodeType {

    private final String shapeType;

    public NodeType(String shapeType) {
        // Kept as given; the type name is not checked.
        this.shapeType = shapeType;
    }

    public String getShapeType() {
        return shapeType;
    }
}
