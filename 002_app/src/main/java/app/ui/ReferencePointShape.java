package app.ui;

import java.awt.Graphics;

/**
 * A shape that a line is drawn for which has reference points of its own (MouseHandler paints them
 * with the line's handles): paintIt false erases them.
 */
public interface ReferencePointShape extends CloneableShape {

    /**
     * paintIt true draws the points; false erases them.
     */
    void paintReferencePoints(Graphics g, boolean paintIt);

    /**
     * paintIt true draws the outline; false erases it.
     */
    void paintReferenceOutline(Graphics g, boolean paintIt);
}
