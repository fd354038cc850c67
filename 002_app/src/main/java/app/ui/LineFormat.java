package app.ui;

import java.awt.Color;

/** The line of a formatted shape: its colour (null for the default) and width. */
public class LineFormat {

    private Color color;
    /**
     * Width starts at 1; any value is kept, with no range check.
     */
    private int width = 1;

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

    /**
     * Copies colour and width into other; a null colour is copied as null, the default.
     */
    public void copyTo(LineFormat other) {
        other.color = color;
        other.width = width;
    }
}
