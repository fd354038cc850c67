package app.ui;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A label of a diagram that shows a text, in a style, in the container of a label figure that
 * holds it. Painted, its text is cut into segments (at line breaks, and where wrapping is asked at
 * the figure's width) drawn one under the other.
 */
public class TextLabel {

    private String text;

    /**
     * Set only by the constructor; no setter changes it.
     */
    private int style;

    /**
     * Null while no container holds the label; painting then never wraps.
     */
    private LabelContainer container;

    public TextLabel() {
    }

    public TextLabel(String text, int style) {
        this.text = text;
        this.style = style;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getStyle() {
        return style;
    }

    public LabelContainer getContainer() {
        return container;
    }

    void setContainer(LabelContainer container) {
        this.container = container;
    }

    protected void paint(Graphics2D gfx, PaintContext context) {
        paintText(gfx, context);
    }

    protected void paintText(Graphics2D gfx, PaintContext context) {
        FontMetrics fm = gfx.getFontMetrics();
        LabelFigure owner = container == null ? null : container.getFigure();
        // A null text paints as one empty segment.
        String[] segments = wrapText(text == null ? "" : text, fm, gfx, owner, context.isWrap());
        // drawString takes the baseline, so the first line drops by the ascent to put its top at
        // y.
        int y = context.getY() + fm.getAscent();
        for (int i = 0; i < segments.length; i++) {
            drawSegment(gfx, gfx.getFont().getFamily(), context.getX(), y, segments[i]);
            y += fm.getHeight();
        }
    }

    /**
     * The text's lines; with wrap and a figure, each line cut at spaces where it grows wider than
     * the figure's text bounds.
     */
    protected String[] wrapText(String text, FontMetrics fm, Graphics context, LabelFigure owner, boolean wrap) {
        List<String> segments = new ArrayList<String>();
        // No figure gives width 0, which turns wrapping off; insets are not taken off the width.
        double width = owner == null ? 0 : getTextBounds(owner, false).getWidth();
        // Limit -1 keeps trailing empty lines: "a\n" gives two segments.
        for (String line : text.split("\n", -1)) {
            if (!wrap || width <= 0) {
                segments.add(line);
                continue;
            }
            String segment = null;
            // Runs of spaces give empty words, which keep their spaces when the segment is joined
            // again.
            for (String word : line.split(" ")) {
                String test = segment == null ? word : segment + " " + word;
                // A segment's first word always goes in, so a word wider than the figure overflows
                // instead of being cut.
                if (segment != null && fm.getStringBounds(test, context).getWidth() > width) {
                    segments.add(segment);
                    segment = word;
                } else {
                    segment = test;
                }
            }
            // A line of only spaces splits into no words and paints as an empty segment.
            segments.add(segment == null ? "" : segment);
        }
        return segments.toArray(new String[segments.size()]);
    }

    protected void drawSegment(Graphics2D gfx, String fontType, int horizontal, int vertical, String segment) {
        // vertical is the baseline, not the top of the segment.
        gfx.drawString(segment, horizontal, vertical);
    }

    /** The room for the text in the figure: its size, less its insets when asked. */
    public Rectangle2D getTextBounds(LabelFigure owner, boolean withInsets) {
        // Without insets the bounds start at 0,0 and span the whole figure.
        java.awt.Insets insets = withInsets ? owner.getInsets() : new java.awt.Insets(0, 0, 0, 0);
        // A 100 by 40 figure with insets of 5 all round gives 5, 5, 90, 30.
        return new Rectangle2D.Double(insets.left, insets.top, owner.getWidth() - insets.left - insets.right,
                owner.getHeight() - insets.top - insets.bottom);
    }
}
