package app.ui;

import java.awt.Graphics2D;
import java.awt.RenderingHints;

/** Sets up graphics for drawing an editor's outlines and handles. */
public final class RenderingUtil {

    private RenderingUtil() {
    }

    /** Turns antialiasing on. */
    public static void prepare(Graphics2D g2) {
        // Only antialiasing changes; the graphics' other hints stay as they were.
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    }
}
