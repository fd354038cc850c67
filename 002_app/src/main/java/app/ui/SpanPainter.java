package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * The span state of a wrapped text view's drawing (WrapPlainView) between p0 and p1 of its text:
 * a span's begin draws on in the span's font, its end in the base font again; release puts back
 * the graphics' font, or disposes the graphics it made for measuring a component.
 */
public class SpanPainter {

    private final String text;

    private final FontSource fonts;

    private final int start;

    private final int end;

    private final Graphics graphics;

    private final boolean own;

    private final Font oldFont;

    private final boolean selected;

    public SpanPainter(String text, FontSource fonts, int start, int end, Graphics graphics, boolean selected) {
        this.text = text;
        this.fonts = fonts;
        this.start = start;
        this.end = end;
        this.graphics = graphics;
        this.own = false;
        // Saved before the switch to the base font, so that release can put the caller's font
        // back.
        this.oldFont = graphics.getFont();
        this.selected = selected;
        // Drawing starts in the base font until begin switches to the span font.
        graphics.setFont(fonts.base());
    }

    /** For measuring the component's text: graphics of its own, in the base font. */
    public SpanPainter(String text, FontSource fonts, int start, int end, JComponent component) {
        this.text = text;
        this.fonts = fonts;
        this.start = start;
        this.end = end;
        // getGraphics returns null while the component is not displayable; a 1x1 image then gives
        // graphics to measure with.
        Graphics g = component.getGraphics();
        if (g == null) {
            g = new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_ARGB).getGraphics();
        }
        this.graphics = g;
        // Because own is set, release disposes these graphics instead of restoring the font.
        this.own = true;
        this.oldFont = g.getFont();
        this.selected = false;
        g.setFont(fonts.base());
    }

    public Graphics graphics() {
        return graphics;
    }

    public boolean isSelected() {
        return selected;
    }

    /** The span's run begins: the text after it is drawn in the span font. */
    public void begin(TextRun run) {
        // The run is not read; every span draws in the same span font.
        graphics.setFont(fonts.span());
    }

    /** The span ends: the text after it is drawn in the base font. */
    public void end() {
        graphics.setFont(fonts.base());
    }

    public void release() {
        if (own) {
            // Graphics made by this painter are disposed, and oldFont is not restored on them.
            graphics.dispose();
        } else {
            graphics.setFont(oldFont);
        }
    }

    /** The two colours half and half (a token's colour over the selection colour). */
    public static Color mix(Color a, Color b) {
        // Averages each channel with integer division and drops alpha, so the result is opaque:
        // (255,0,0) and (0,0,255) give (127,0,127).
        return new Color((a.getRed() + b.getRed()) / 2, (a.getGreen() + b.getGreen()) / 2,
                (a.getBlue() + b.getBlue()) / 2);
    }
}
