package app.ui;

import java.awt.Color;

/** How a connection point is painted: its colour, and whether it is filled or only outlined. */
public class PointStyle {

    private final Color color;
    private final boolean filled;

    /**
     * Both values are fixed here. To change a style, make a new one.
     */
    public PointStyle(Color color, boolean filled) {
        this.color = color;
        this.filled = filled;
    }

    public Color getColor() {
        return color;
    }

    public boolean isFilled() {
        return filled;
    }
}
