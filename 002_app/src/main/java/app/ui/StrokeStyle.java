package app.ui;

import java.awt.Color;

/**
 * The line a shape's outline is drawn with (ShapeStyle applies one to a ShapeElement): the width of
 * the line at zoom 1 (graphic width), the width of the style as given with it, and its colour.
 */
public class StrokeStyle {

    private final float graphicWidth;
    private final float width;
    private final Color color;

    /**
     * The two widths are kept apart, so the width drawn at zoom 1 and the width as given can
     * differ.
     */
    public StrokeStyle(float graphicWidth, float width, Color color) {
        this.graphicWidth = graphicWidth;
        this.width = width;
        this.color = color;
    }

    public float getGraphicWidth() {
        return graphicWidth;
    }

    public float getWidth() {
        return width;
    }

    public Color getColor() {
        return color;
    }
}
