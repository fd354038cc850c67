package app.ui;

import java.awt.Graphics2D;

/** A DrawList step: the steps after it fill with the graphics' background. */
public class Brush implements DrawItem {

    public void draw(Graphics2D g, DrawList list) {
        // With no background set, the paint stays as it was for the later steps.
        if (g.getBackground() != null) {
            g.setPaint(g.getBackground());
        }
    }
}
