package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Renders a label as a line of text centred on its place, in a font scaled by the view's zoom,
 * on a white ground so that the line it lies on does not cross it.
 */
public class TextLabelRenderer implements LabelRenderer {

    private final Font font;
    private Object value;

    public TextLabelRenderer(Font font) {
        this.font = font;
    }

    public Object getValue() {
        return value;
    }

    /** The text being edited, which commit stores into the label. */
    public void setValue(Object value) {
        this.value = value;
    }

    public Figure createFigure(String id, ResolvedShape shape, Object data) {
        // Unlike createFigures, this makes a figure even for empty data; null data shows as
        // "null".
        return new TextFigure(String.valueOf(data), shape);
    }

    public FigureList createFigures(LabelModel label, ResolvedShape shape) {
        FigureList figures = new FigureList();
        // Null or empty data makes no figure, so the list may be empty.
        if (label.getData() != null && String.valueOf(label.getData()).length() > 0) {
            figures.add(new TextFigure(String.valueOf(label.getData()), shape));
        }
        return figures;
    }

    /** One line of text centred on a view point. */
    private final class TextFigure implements Figure {
        private final String text;
        private final Font scaled;
        private final Rectangle bounds;

        TextFigure(String text, ResolvedShape shape) {
            this.text = text;
            // Zoom 1.5 on a 12pt font gives 18pt.
            scaled = font.deriveFont((float) (font.getSize2D() * shape.getZoom()));
            // A 1 by 1 image gives a Graphics to measure with before any painting one exists.
            FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics(scaled);
            Point center = shape.getCenter();
            // 2 pixels of room each side; paint draws the text at x + 2.
            int width = metrics.stringWidth(text) + 4;
            int height = metrics.getHeight();
            // Width 50 centred at x 100 starts at 75.
            bounds = new Rectangle(center.x - width / 2, center.y - height / 2, width, height);
        }

        public Rectangle getBounds() {
            // A copy, so a caller cannot move the figure by changing it.
            return new Rectangle(bounds);
        }

        public void paint(Graphics2D g) {
            // The white ground hides the line under the label.
            g.setColor(Color.WHITE);
            g.fillRect(bounds.x, bounds.y, bounds.width, bounds.height);
            g.setColor(Color.BLACK);
            g.setFont(scaled);
            // Baseline at the ascent below the top, so the text's top meets the box's top.
            g.drawString(text, bounds.x + 2, bounds.y + g.getFontMetrics().getAscent());
        }
    }
}
