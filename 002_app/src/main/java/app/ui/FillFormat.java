package app.ui;

import java.awt.Color;

/** The fill of a formatted shape: its colour, null for the default. */
public class FillFormat {

    private Color color;

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void copyTo(FillFormat other) {
        // Copies the colour only. A null colour copies as null, the default.
        other.color = color;
    }
}
