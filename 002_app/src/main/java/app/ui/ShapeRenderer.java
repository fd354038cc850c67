package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;

/** Fills a shape's outline (GeometricShape.shapeRenderer) in its fill colour. */
public class ShapeRenderer {

    private Color fill = Color.WHITE;

    public Color getFill() {
        return fill;
    }

    public void setFill(Color fill) {
        this.fill = fill;
    }

    /** Fills the outline; the margins are the space inside it that the shape's label keeps free. */
    public void fill(Graphics g, Shape outline, Margins margins) {
        // A null fill leaves the outline unfilled.
        if (fill == null) {
            return;
        }
        // The caller's colour is put back so that later drawing keeps it.
        Color old = g.getColor();
        g.setColor(fill);
        ((Graphics2D) g).fill(outline);
        g.setColor(old);
    }
}
