package app.ui;

/**
 * What a drawn shape holds (DiagramShape2.getData): its bounds. A shape without bounds is empty;
 * one is valid only with a width and a height above zero.
 */
public class ShapeData {

    private Bounds bounds;

    public Bounds getBounds() {
        return bounds;
    }

    public void setBounds(Bounds bounds) {
        this.bounds = bounds;
    }

    public boolean isEmpty() {
        return bounds == null;
    }

    public boolean isValid() {
        return bounds != null && bounds.getWidth() > 0 && bounds.getHeight() > 0;
    }

    public ShapeData copy() {
        ShapeData copy = new ShapeData();
        copy.bounds = bounds == null ? null
                : new Bounds(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
        return copy;
    }

    /** The key its record is stored under (ModelElementData, ShapeDataCodec). */
    public String getKey() {
        return "ShapeData";
    }

    /** A copy that shares nothing with this (ModelElementData.copyFrom). */
    public Object clone() {
        return copy();
    }
}
