package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;

/** The stored values of a line style (LineFormatStyle): stroke, colour, line type and opacity. */
public class StyleData {

    /**
     * BasicStroke and Color are immutable, so keeping the caller's objects lets no later change
     * leak in.
     */
    private BasicStroke stroke;
    private Color color;
    /**
     * Kept as given; no range is checked here.
     */
    private int lineType;
    /**
     * Kept as given; no range is checked here.
     */
    private float opacity;

    public StyleData(BasicStroke stroke, Color color, int lineType, float opacity) {
        this.stroke = stroke;
        this.color = color;
        this.lineType = lineType;
        this.opacity = opacity;
    }

    public BasicStroke getStroke() {
        return stroke;
    }

    public void setStroke(BasicStroke stroke) {
        this.stroke = stroke;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }
}
