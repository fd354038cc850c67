package app.ui;

import java.awt.Graphics2D;

/** A DrawList step: gives the graphics back its colour, paint, stroke and font of before the list. */
public class Reset implements DrawItem {

    public void draw(Graphics2D g, DrawList list) {
        // The list holds the state to restore; this step only asks it to.
        list.reset(g);
    }
}
