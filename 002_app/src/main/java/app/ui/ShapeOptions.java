package app.ui;

/** The options a shape's component is drawn and resized with (AbstractShape.getShapeOptions). */
public class ShapeOptions {

    /** How the shape may be resized; 0 until a shape sets its own. */
    private int resizeMode;

    public int getResizeMode() {
        return resizeMode;
    }

    /**
     * Any int is kept as given; no range is checked here.
     */
    public void setResizeMode(int value) {
        resizeMode = value;
    }
}
