package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;

/** A DrawList step: the steps after it draw in the colour. */
public class Pen implements DrawItem {
    private final Color color;

    public Pen(Color color) {
        this.color = color;
    }

    public void draw(Graphics2D g, DrawList list) {
        // A null colour leaves the current colour in place for the later steps.
        if (color != null) {
            g.setColor(color);
        }
    }
}
