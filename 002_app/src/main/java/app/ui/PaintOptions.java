package app.ui;

import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * How a painter draws: its rendering quality (SPEED, DEFAULT or QUALITY, the last with smoothed
 * lines and text).
 */
public class PaintOptions {

    public static final int SPEED = 0;
    public static final int DEFAULT = 1;
    public static final int QUALITY = 2;

    private final int quality;

    /**
     * Stored unchecked. Any value but SPEED or QUALITY gets the DEFAULT hints in applyTo.
     */
    public PaintOptions(int quality) {
        this.quality = quality;
    }

    public int getQuality() {
        return quality;
    }

    private int rangeStart;
    private int rangeEnd;

    /** The range of line weights the painter draws with, from start to end. */
    public void setRange(int start, int end) {
        // Stored as given; start is not checked against end.
        this.rangeStart = start;
        this.rangeEnd = end;
    }

    /** Gives the graphics the rendering hints of the quality. */
    public void applyTo(Graphics2D g) {
        // QUALITY turns antialiasing on, SPEED turns it off, and anything else leaves the platform
        // default.
        Object antialias = quality == QUALITY ? RenderingHints.VALUE_ANTIALIAS_ON
                : quality == SPEED ? RenderingHints.VALUE_ANTIALIAS_OFF : RenderingHints.VALUE_ANTIALIAS_DEFAULT;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antialias);
        // Both hints are set on every call, so a graphics reused from another quality is
        // overwritten.
        g.setRenderingHint(RenderingHints.KEY_RENDERING, quality == QUALITY ? RenderingHints.VALUE_RENDER_QUALITY
                : quality == SPEED ? RenderingHints.VALUE_RENDER_SPEED : RenderingHints.VALUE_RENDER_DEFAULT);
    }
}
