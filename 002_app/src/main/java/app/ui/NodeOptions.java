package app.ui;

/**
 * The defaults of the shapes a factory makes: their size.
 */
public class NodeOptions {

    /** The size Diagram2.createNode gives a new shape. */
    public static final NodeOptions DEFAULT = new NodeOptions(ActivityNode.DEFAULT_WIDTH, ActivityNode.DEFAULT_HEIGHT);

    private final int width;
    private final int height;

    /**
     * No range check is made: width and height are kept as given, including zero or negative
     * values.
     */
    public NodeOptions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
