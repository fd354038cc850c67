package app.ui;

import java.awt.Graphics2D;

/**
 * One step of a DrawList: it draws, or sets the graphics up for the steps after it.
 */
public interface DrawItem {

    /**
     * The list is passed in so that a step can give the graphics back its starting state.
     */
    void draw(Graphics2D g, DrawList list);
}
