package app.ui;

import java.awt.Graphics2D;

/**
 * The painter's text from its left end x on its baseline (the two numbers: x, baseline).
 */
public class BaselineTextCallback implements TextCallback {

    private final AbstractTextPainter painter;

    public BaselineTextCallback(AbstractTextPainter painter) {
        this.painter = painter;
    }

    /**
     * The text is drawn exactly where it is asked for.
     */
    public void paintText(Graphics2D g, String str, int x, int baseLine) {
        painter.drawText(g, str, x, baseLine);
    }

    /**
     * x and the baseline come back unchanged, so no alignment shift is applied here.
     */
    public int getTextX(int x, int baseLine) {
        return x;
    }

    /**
     * The Graphics is not needed because the baseline is used as given.
     */
    public int getBaseline(Graphics2D g, int x, int baseLine) {
        return baseLine;
    }
}
