package app.ui;

import java.awt.Color;

/**
 * A colour known by a name (the highlight colours of a Word document, HighlightColor.COLORS).
 */
public class NamedColor extends Color {

    private final String name;

    public NamedColor(String name, int red, int green, int blue) {
        super(red, green, blue);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
