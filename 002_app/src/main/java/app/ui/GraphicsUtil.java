package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Strokes the edit outlines are drawn with.
 */
public final class GraphicsUtil {

    private GraphicsUtil() {
    }

    /** A thin dashed line, for the outline of what is being edited. */
    public static void applyOutlineStroke(Graphics g) {
        ((Graphics2D) g).setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f,
                new float[] {4f, 4f}, 0f));
    }
}
