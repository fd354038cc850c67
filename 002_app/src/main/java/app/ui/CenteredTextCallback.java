package app.ui;

import java.awt.Graphics2D;

/**
 * The painter's text centered on a line (the two numbers: the line, half the text's height), as
 * TextPainter passes them: no left end comes with them, so the text starts at 0.
 */
public class CenteredTextCallback implements TextCallback {

    private final AbstractTextPainter painter;

    public CenteredTextCallback(AbstractTextPainter painter) {
        this.painter = painter;
    }

    public void paintText(Graphics2D g, String str, int baseLine, int halfHeight) {
        // The x is 0 because TextPainter gives this callback no left end.
        painter.drawCenteredText(g, str, 0, baseLine, halfHeight);
    }

    public int getTextX(int baseLine, int halfHeight) {
        return 0;
    }

    public int getBaseline(Graphics2D g, int baseLine, int halfHeight) {
        // For example, baseline 20 and half height 6 give 26.
        return baseLine + halfHeight;
    }
}
