package app.ui;

/**
 * A shape of a kind the subclass names (for example "Generalization"): an ActivityNode whose
 * element type its subclass gives; without one it is a plain shape.
 */
public class DiagramElement2 extends ActivityNode {

    public DiagramElement2() {
        // Without a type from a subclass, the shape takes ActivityNode.MODEL_TYPE as its element
        // type.
        this(ActivityNode.MODEL_TYPE);
    }

    public DiagramElement2(String elementType) {
        super(elementType);
    }

    /** A shape holding other shapes can be adjusted to lay them out (OrientedLayoutPolicy). */
    public boolean isAdjustable() {
        // Only a shape with at least one child counts as adjustable.
        return getChildren().length > 0;
    }

    /** Widens the shape by the margin, for children laid out side by side. */
    public void adjustHorizontal(double margin) {
        // The margin is rounded before it is added, so a margin of 2.5 turns a width of 100 into
        // 103; a negative margin narrows the shape.
        setWidth(getWidth() + (int) Math.round(margin));
    }

    /** Makes the shape taller by the margin, for children laid out one under another. */
    public void adjustVertical(double margin) {
        setHeight(getHeight() + (int) Math.round(margin));
    }

    /** The custom property that keeps an imported shape's class id. */
    public static final String CLS_ID_KEY = "clsId";
    /** The custom property that keeps an imported shape's universal name. */
    public static final String NAME_U_KEY = "nameU";

    /** The class id the shape was imported with, or null. */
    public String getClsId() {
        return getProperty(CLS_ID_KEY);
    }

    /** The universal name the shape was imported with, else the kind of shape it is. */
    public String getNameU() {
        String nameU = getProperty(NAME_U_KEY);
        // A shape without an imported universal name falls back to its element type, so this never
        // returns null when that type is set.
        return nameU != null ? nameU : getElementType();
    }
}
