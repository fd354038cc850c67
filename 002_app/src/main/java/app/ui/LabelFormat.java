package app.ui;

import java.awt.Color;
import java.awt.Font;

/**
 * How a node's label is drawn: font, color, alignment, wrapping and padding.
 */
public class LabelFormat {

    private Font font;
    private Color color;
    private int alignment;
    private boolean wrap;
    private int padding;

    /**
     * All five are set at once. Before the first call the font and color are null, alignment and
     * padding are 0, and wrap is false.
     */
    public void setFormat(Font font, Color color, int alignment, boolean wrap, int padding) {
        this.font = font;
        this.color = color;
        this.alignment = alignment;
        this.wrap = wrap;
        this.padding = padding;
    }

    public Font getFont() {
        return font;
    }

    public Color getColor() {
        return color;
    }

    public int getAlignment() {
        return alignment;
    }

    public boolean getWrap() {
        return wrap;
    }

    public int getPadding() {
        return padding;
    }
}
