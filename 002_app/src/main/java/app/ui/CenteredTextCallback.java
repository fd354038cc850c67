package app.ui;

import java.awt.Graphics2D;

/**
 * The painter's text from its left end x (given when made), centered on a line (the two numbers:
 * the line, half the text's height), as TextPainter passes them.
 */
public class CenteredTextCallback implements TextCallback {

    private final AbstractTextPainter painter;

    private final int x;

    public CenteredTextCallback(AbstractTextPainter painter, int x) {
        this.painter = painter;
        this.x = x;
    }

    public void paintText(Graphics2D g, String str, int baseLine, int halfHeight) {
        painter.drawCenteredText(g, str, x, baseLine, halfHeight);
    }

    public int getTextX(int baseLine, int halfHeight) {
        return x;
    }

    public int getBaseline(Graphics2D g, int baseLine, int halfHeight) {
        return baseLine + halfHeight;
    }
}
