package app.ui;

import java.awt.Color;
import java.awt.Stroke;

/** The colours and line a piece of a shape's outline (a ShapeBase) is painted with. */
public class DrawStyle {

    /**
     * Every field is final, so a piece that needs other colours takes a new DrawStyle; Color is
     * immutable, so colours can be shared.
     */
    private final Color fill;

    private final Color line;

    private final Stroke stroke;

    /** A null fill leaves the inside unpainted; a null line, the outline. */
    public DrawStyle(Color fill, Color line, Stroke stroke) {
        this.fill = fill;
        this.line = line;
        this.stroke = stroke;
    }

    public Color getFill() {
        return fill;
    }

    public Color getLine() {
        return line;
    }

    public Stroke getStroke() {
        return stroke;
    }
}
