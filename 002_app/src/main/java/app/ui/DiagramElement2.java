package app.ui;

/**
 * A shape of a kind the subclass names (for example "Generalization"): an ActivityNode whose
 * element type its subclass gives; without one it is a plain shape.
 */
public class DiagramElement2 extends ActivityNode {

    public DiagramElement2() {
        this(ActivityNode.MODEL_TYPE);
    }

    public DiagramElement2(String elementType) {
        super(elementType);
    }

    /** A shape holding other shapes can be adjusted to lay them out (OrientedLayoutPolicy). */
    public boolean isAdjustable() {
        return getChildren().length > 0;
    }

    /** Widens the shape by the margin, for children laid out side by side. */
    public void adjustHorizontal(double margin) {
        setWidth(getWidth() + (int) Math.round(margin));
    }

    /** Makes the shape taller by the margin, for children laid out one under another. */
    public void adjustVertical(double margin) {
        setHeight(getHeight() + (int) Math.round(margin));
    }
}
