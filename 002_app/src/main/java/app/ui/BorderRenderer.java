package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;

/** Draws a shape's outline (GeometricShape.borderRenderer) in its line colour. */
public class BorderRenderer {

    private Color line = Color.BLACK;

    public Color getLine() {
        return line;
    }

    public void setLine(Color line) {
        this.line = line;
    }

    public void draw(Graphics g, Shape outline) {
        // A null line colour draws no outline at all.
        if (line == null) {
            return;
        }
        // The caller's colour is put back afterwards, so later painting with g is unaffected.
        Color old = g.getColor();
        g.setColor(line);
        ((Graphics2D) g).draw(outline);
        g.setColor(old);
    }
}
