package app.ui;

import java.awt.Graphics;

/**
 * Paints a line of text: from its left end on its baseline, or centered on a line (its baseline
 * moved down by half the text's height). A painter of its own (TextPainter) paints over it.
 */
public abstract class AbstractTextPainter {

    protected AbstractTextPainter() {
    }

    protected void paintText(Graphics g, String str, int x, int baseLine) {
        drawText(g, str, x, baseLine);
    }

    protected void paintText(Graphics g, String str, int x, int baseLine, int halfHeight) {
        drawCenteredText(g, str, x, baseLine, halfHeight);
    }

    /** The text as it is, from x on the baseline. */
    final void drawText(Graphics g, String str, int x, int baseLine) {
        // Final, so a subclass changes painting through paintText, not here.
        g.drawString(str, x, baseLine);
    }

    /** The text from x, centered on the line at baseLine. */
    final void drawCenteredText(Graphics g, String str, int x, int baseLine, int halfHeight) {
        // For example, a line at y = 20 with halfHeight 6 draws on baseline 26.
        g.drawString(str, x, baseLine + halfHeight);
    }
}
