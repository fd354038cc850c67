package app.ui;

import java.awt.Color;

/**
 * The style of a fill: its colour.
 */
public class FillStyle {

    private final Object owner;
    private Color color = Color.WHITE;

    /** The style of the owner's fill (null: of no shape yet). */
    public FillStyle(Object owner) {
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
}
