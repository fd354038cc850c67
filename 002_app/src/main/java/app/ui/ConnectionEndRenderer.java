package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Renders the texts of a connector's two ends (the data: the text of the from end, then that of
 * the to end, such as an association's multiplicities), each beside the point where the connector
 * meets its shape: a little way along the connector and to its side, in a font scaled by the
 * view's zoom. An empty or missing text is not drawn.
 */
public class ConnectionEndRenderer implements ConnectionRenderer {
    private final Font font;
    private Object value;

    public ConnectionEndRenderer(Font font) {
        this.font = font;
    }

    public Object getValue() {
        return value;
    }

    /** The texts being edited, which commit stores into the source. */
    public void setValue(Object value) {
        this.value = value;
    }

    public Figure createFigure(String id, ResolvedShape middle, ResolvedElement from, ResolvedElement to, Object data) {
        // The data must be a String array (from text, then to text). Unlike createFigures, this
        // makes a figure even when neither text is present.
        return new EndsFigure((String[]) data, middle, from.getPlace(), to.getPlace());
    }

    public FigureList createFigures(ConnectionSource source, ResolvedShape middle, ResolvedShape from, ResolvedShape to) {
        FigureList figures = new FigureList();
        String[] texts = (String[]) source.getData();
        // No figure at all where both texts are missing or empty, so no empty figure joins the
        // list.
        if (texts != null && (hasText(texts, 0) || hasText(texts, 1))) {
            figures.add(new EndsFigure(texts, middle, from, to));
        }
        return figures;
    }

    private static boolean hasText(String[] texts, int index) {
        // A shorter array counts as missing that text: {"1"} has a from text but no to text.
        return texts.length > index && texts[index] != null && texts[index].length() > 0;
    }

    /** The two texts, each placed beside its end. */
    private final class EndsFigure implements Figure {
        private final String[] texts = new String[2];
        private final Rectangle[] bounds = new Rectangle[2];
        private final Font scaled;

        EndsFigure(String[] data, ResolvedShape middle, ResolvedShape from, ResolvedShape to) {
            // Scaled by the zoom: a 10-point font at zoom 1.5 is drawn at 15 points.
            scaled = font.deriveFont((float) (font.getSize2D() * middle.getZoom()));
            // A 1x1 image supplies a Graphics2D to measure with, as no component's graphics is at
            // hand here.
            FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics(scaled);
            ResolvedShape[] ends = {from, to};
            for (int i = 0; i < 2; i++) {
                if (hasText(data, i)) {
                    texts[i] = data[i];
                    Point at = place(ends[i], middle, metrics.getHeight());
                    int width = metrics.stringWidth(texts[i]);
                    // Centres the box on the point: a width of 30 at x 100 starts at x 85.
                    bounds[i] = new Rectangle(at.x - width / 2, at.y - metrics.getHeight() / 2, width, metrics.getHeight());
                }
            }
        }

        /**
         * The centre of an end's text: along the connector towards its middle by the text's
         * height, then as far again to the connector's side.
         */
        private Point place(ResolvedShape end, ResolvedShape middle, int height) {
            Point p = end.getCenter();
            Point m = middle.getCenter();
            double dx = m.x - p.x;
            double dy = m.y - p.y;
            double length = Math.sqrt(dx * dx + dy * dy);
            // End and middle coincide, so there is no direction: the text goes straight above the
            // end by its height.
            if (length == 0) {
                return new Point(p.x, p.y - height);
            }
            dx /= length;
            dy /= length;
            // Along the unit direction by the height, then the same distance at a right angle to
            // it. For example, end (0,0), direction (1,0) and height 12 give (12,12).
            return new Point((int) Math.round(p.x + dx * height - dy * height),
                    (int) Math.round(p.y + dy * height + dx * height));
        }

        public Rectangle getBounds() {
            Rectangle all = null;
            for (int i = 0; i < 2; i++) {
                if (bounds[i] != null) {
                    all = all == null ? new Rectangle(bounds[i]) : all.union(bounds[i]);
                }
            }
            // An empty rectangle where neither end has text, which only createFigure can produce.
            return all == null ? new Rectangle() : all;
        }

        public void paint(Graphics2D g) {
            g.setFont(scaled);
            g.setColor(Color.BLACK);
            for (int i = 0; i < 2; i++) {
                if (texts[i] != null) {
                    // drawString takes the baseline, so the ascent is added to the box's top.
                    g.drawString(texts[i], bounds[i].x, bounds[i].y + g.getFontMetrics().getAscent());
                }
            }
        }
    }
}
