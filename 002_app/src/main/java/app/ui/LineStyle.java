package app.ui;

import java.awt.Color;

/**
 * The style of a line: its colour and width (weight is the same width).
 */
public class LineStyle {

    private final Object owner;
    /**
     * Defaults: black, width 1, pattern 0 (solid) and cap 0 (BasicStroke.CAP_BUTT).
     */
    private Color color = Color.BLACK;
    private int width = 1;

    /** The style of the owner's line (null: of no shape yet). */
    public LineStyle(Object owner) {
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setWeight(int weight) {
        // Weight is only another name for width; both set the same field.
        setWidth(weight);
    }

    private int pattern;
    private int cap;

    /** The dash pattern of the lines (0: solid). */
    public int getPattern() {
        return pattern;
    }

    /** How line ends are drawn (a java.awt.BasicStroke cap). */
    public int getCap() {
        return cap;
    }

    /**
     * Colour and width go through their setters, so a subclass override of those setters applies
     * here too.
     */
    public void setStyle(Color color, int width, int pattern, int cap) {
        setColor(color);
        setWidth(width);
        // Pattern and cap are kept as given, without a range check.
        this.pattern = pattern;
        this.cap = cap;
    }
}
