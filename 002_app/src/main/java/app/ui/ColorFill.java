package app.ui;

import java.awt.Color;
import java.awt.Paint;

/**
 * A fill of one colour.
 */
public class ColorFill implements Fill {

    private final Color color;

    public ColorFill(Color color) {
        this.color = color;
    }

    public Color getColor() {
        return color;
    }

    /**
     * The colour itself is the paint, so getPaint and getColor return the same object.
     */
    public Paint getPaint() {
        return color;
    }
}
