package app.ui;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * Paints a text through its callback, then a wavy line under each word range reported for it.
 */
public class UnderlinePainter {

    /** The colour of the lines where none is given. */
    public static final Color DEFAULT_COLOR = Color.RED;

    /** The text through the callback, then the ranges underlined in the colour (null: DEFAULT_COLOR). */
    public void paint(TextCallback callback, Graphics2D g, WordRange[] ranges, String str, int a, int b, Color color) {
        // The text is painted first, so the lines are drawn over it.
        callback.paintText(g, str, a, b);
        // Without ranges only the text is painted.
        if (ranges == null || ranges.length == 0) {
            return;
        }
        FontMetrics metrics = g.getFontMetrics();
        int x = callback.getTextX(a, b);
        int y = callback.getBaseline(g, a, b) + Math.max(1, metrics.getDescent() / 2);
        // The caller's colour is put back at the end.
        Color old = g.getColor();
        g.setColor(color != null ? color : DEFAULT_COLOR);
        for (int i = 0; i < ranges.length; i++) {
            // Range offsets are character indexes into str, measured from the text's x; the width
            // of the prefix gives the pixel position.
            int from = x + metrics.stringWidth(str.substring(0, ranges[i].getStart()));
            int to = x + metrics.stringWidth(str.substring(0, ranges[i].getEnd()));
            for (int px = from; px < to; px += 2) {
                // Zigzag of 2 px steps between y and y+1, phased by the absolute x: px 10 goes
                // from y+1 to y, px 12 from y to y+1. The last step stops at the range's end.
                g.drawLine(px, y + (px / 2 % 2), Math.min(px + 2, to), y + ((px / 2 + 1) % 2));
            }
        }
        g.setColor(old);
    }
}
