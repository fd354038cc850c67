package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Stroke;
import java.util.ArrayList;
import java.util.List;

/**
 * The steps a figure is drawn in (FigureRenderer.drawChildren adds them): pens, brushes, painters
 * and resets, run in the order they were added. The graphics' colour, paint, stroke and font as
 * they were before the first step are what a Reset gives back.
 */
public class DrawList {
    private final List<DrawItem> items = new ArrayList<DrawItem>();
    private Color startColor;
    private Paint startPaint;
    private Stroke startStroke;
    private Font startFont;

    public void add(DrawItem item) {
        items.add(item);
    }

    /** Runs the steps on the graphics, then leaves it as it found it. */
    public void draw(Graphics2D g) {
        // The start state is read again at each draw, so a list drawn on several graphics resets
        // each one to its own state.
        startColor = g.getColor();
        startPaint = g.getPaint();
        startStroke = g.getStroke();
        startFont = g.getFont();
        for (DrawItem item : items) {
            item.draw(g, this);
        }
        // The reset after the last step hands the caller's graphics back unchanged, even when the
        // last step was a pen or a brush.
        reset(g);
    }

    /** Gives the graphics back its colour, paint, stroke and font of before the first step. */
    void reset(Graphics2D g) {
        // A value is set only where one was read. If reset is called before any draw, all four are
        // null and the graphics are left untouched.
        if (startPaint != null) {
            g.setPaint(startPaint);
        }
        if (startColor != null) {
            g.setColor(startColor);
        }
        if (startStroke != null) {
            g.setStroke(startStroke);
        }
        if (startFont != null) {
            g.setFont(startFont);
        }
    }
}
