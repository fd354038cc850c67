package app.ui;

import java.awt.Rectangle;

/**
 * What DiagramRenderer.render draws: the diagram, how much of it (detail level), with antialiasing
 * or not, on a transparent background or not; the renderer sets clipBounds to the drawn area.
 */
public class RenderOptions {

    public Diagram2 diagram;
    /**
     * How much of the diagram is drawn.
     */
    public int detailLevel;
    /**
     * Written by the renderer: the area it drew.
     */
    public Rectangle clipBounds;
    public boolean antialias;
    public boolean transparent;
}
