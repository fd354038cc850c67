package app.ui;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Paints a segment's runs one after the other, a matching run on a highlight background, and
 * keeps where each matching run was painted.
 */
public class HighlightRenderer {

    static final Color DEFAULT_HIGHLIGHT = new Color(255, 240, 120);

    private final List<Rectangle2D> runs = new ArrayList<Rectangle2D>();

    /** Paints the runs from x (the segment's baseline at y), each through the renderer. */
    public void paintRuns(TextRenderer renderer, Graphics2D g, MatchRange[] ranges, String fontType, int x, int y,
            Color highlight) {
        FontMetrics fm = g.getFontMetrics();
        double at = x;
        for (int i = 0; i < ranges.length; i++) {
            String text = ranges[i].getText();
            if (ranges[i].isMatch()) {
                // The caller's colour is restored after the fill, so the renderer draws the text
                // in that colour.
                Color old = g.getColor();
                g.setColor(highlight == null ? DEFAULT_HIGHLIGHT : highlight);
                // The box spans the font's full line height from the top of the ascent, and is
                // filled before the text so it sits under it.
                g.fill(new Rectangle2D.Double(at, y - fm.getAscent(), fm.stringWidth(text), fm.getHeight()));
                g.setColor(old);
                renderer.handleTextRun(fontType, fm, at, y, text, g);
            } else {
                renderer.paintText(g, text, at, y);
            }
            // Each run advances by its own width in this font, so the runs follow one another with
            // no gaps.
            at += fm.stringWidth(text);
        }
    }

    /** Keeps the place of a matching run painted at x, y (its baseline). */
    public void addRun(String content, double x, double y, FontMetrics fm, String label, Color highlight, Graphics2D g) {
        // The same box as a highlight background painted at that baseline.
        runs.add(new Rectangle2D.Double(x, y - fm.getAscent(), fm.stringWidth(content), fm.getHeight()));
    }

    /** The places of the matching runs painted so far. */
    public List<Rectangle2D> getRuns() {
        // The live list, not a copy; it only grows with each addRun.
        return runs;
    }
}
