package app.ui;

import java.awt.Graphics2D;

/**
 * How UnderlinePainter has a painter's text painted, and where the text it painted starts (its
 * left end and its baseline), given the two numbers its caller passed.
 */
public interface TextCallback {

    void paintText(Graphics2D g, String str, int a, int b);

    /**
     * Uses the same two numbers that paintText was given.
     */
    int getTextX(int a, int b);

    int getBaseline(Graphics2D g, int a, int b);
}
