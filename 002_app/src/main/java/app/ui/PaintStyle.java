package app.ui;

import java.awt.Color;

/**
 * How a connector tool's connectors are drawn: the paint options and the line colour (null for the
 * diagram's colour).
 */
public class PaintStyle {

    private final PaintOptions options;
    private final Color color;

    /**
     * A null colour means the diagram's colour. The options are held as given.
     */
    public PaintStyle(PaintOptions options, Color color) {
        this.options = options;
        this.color = color;
    }

    public PaintOptions getOptions() {
        return options;
    }

    public Color getColor() {
        return color;
    }
}
