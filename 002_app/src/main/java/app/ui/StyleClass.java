package app.ui;

import java.awt.Color;
import java.awt.Font;

/**
 * A named style that shapes are given (StyleClassMenu): a font, a text and line colour and a fill
 * colour (null: the shape's default).
 */
public class StyleClass implements MenuStyle {

    private final String name;
    private final Font font;
    private final Color foreground;
    /**
     * Null leaves the shape's default fill, as Normal and the headings in StyleRegistry have.
     */
    private final Color background;

    public StyleClass(String name, Font font, Color foreground, Color background) {
        this.name = name;
        this.font = font;
        this.foreground = foreground;
        this.background = background;
    }

    public String getName() {
        return name;
    }

    public Font getFont() {
        return font;
    }

    public Color getForeground() {
        return foreground;
    }

    public Color getBackground() {
        return background;
    }

    /** Gives the shape this style class: its font and colours, and the class's key. */
    public void applyTo(DiagramElement shape) {
        shape.setFont(font);
        shape.setForeground(foreground);
        shape.setBackground(background);
        // The key is the trimmed name, so the shape's key matches the keys StyleRegistry looks
        // classes up by.
        shape.setProperty(DiagramElement.STYLE_CLASS_KEY, StyleRegistry.toKey(name));
    }
}
