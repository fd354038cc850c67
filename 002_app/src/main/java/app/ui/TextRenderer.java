package app.ui;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

/** Paints runs of text (HighlightRenderer hands it each run of a segment). */
public class TextRenderer {

    public void paintText(Graphics2D g2d, String content, double x, double y) {
        // Floats keep a run's fractional position; y is the baseline.
        g2d.drawString(content, (float) x, (float) y);
    }

    /** Whether there is text to paint. */
    public boolean handleText(String content, FontMetrics fontMetrics, double x, double y) {
        // Null and "" are nothing to paint.
        return content != null && content.length() > 0;
    }

    /** Paints the run at x, y; false for an empty run, which paints nothing. */
    public boolean handleTextRun(String label, FontMetrics fontMetrics, double x, double y, String content, Graphics2D g2D) {
        // False tells the caller nothing was painted at x.
        if (!handleText(content, fontMetrics, x, y)) {
            return false;
        }
        paintText(g2D, content, x, y);
        return true;
    }
}
