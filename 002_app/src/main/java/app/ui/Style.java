package app.ui;

import java.awt.Color;

/**
 * A drawing style: its pattern and colour.
 */
public class Style {

    private final Object owner;
    /**
     * The pattern is 0 and the colour null until they are set.
     */
    private int pattern;
    private Color color;

    /** The style of the owner (null: of nothing yet). */
    public Style(Object owner) {
        // Fixed for the style's life; a null owner is allowed.
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }

    public int getPattern() {
        return pattern;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }
}
