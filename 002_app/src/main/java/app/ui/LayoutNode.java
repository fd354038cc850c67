package app.ui;

/** A node of a container laid out on a diagram (LayoutContainer, AutoLayout): its bounds and its parent. */
public class LayoutNode implements Item2 {

    /**
     * Package-visible, so layout code in the package sets the bounds directly. x and y stay 0
     * until setLocation.
     */
    int x;

    int y;

    int width;

    int height;

    /**
     * Null for a top node.
     */
    private LayoutNode parent;

    public LayoutNode(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setParent(LayoutNode parent) {
        this.parent = parent;
    }

    public LayoutNode getParent() {
        return parent;
    }

    public void setLocation(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
