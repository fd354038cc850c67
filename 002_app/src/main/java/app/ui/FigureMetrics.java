package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

/**
 * How the figures of one kind of shape (its type name) look and behave: the model class they
 * show, their default size, their outline (createShape), how it is filled and drawn, and what a
 * click hits. The base draws a rectangle of the component's size and, while it is selected, its
 * corner handles.
 */
public class FigureMetrics {

    private final String typeName;

    private String className;

    private Dimension defaultSize = new Dimension(ActivityNode.DEFAULT_WIDTH, ActivityNode.DEFAULT_HEIGHT);

    public FigureMetrics(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Dimension getDefaultSize() {
        // A copy, so a caller cannot change this kind's default size.
        return new Dimension(defaultSize);
    }

    public void setDefaultSize(Dimension defaultSize) {
        // A copy is kept, so later changes to the caller's Dimension do not reach it.
        this.defaultSize = new Dimension(defaultSize);
    }

    protected Object createShape(Element2 d) {
        // In the component's own coordinates: origin at its top left corner, its width and height.
        return new Rectangle2D.Float(0, 0, d.getWidth(), d.getHeight());
    }

    /** The component of a figure of this kind on the diagram. */
    public Element2 createView(Presentation p) {
        // The presentation must be a Diagram2, or the cast throws ClassCastException.
        return new Element2((Diagram2) p, new DiagramStyle(typeName));
    }

    protected void fillShape(Object s, Graphics2D g2d, Element2 e) {
        g2d.fill((Shape) s);
    }

    /** Draws the corner handles of a selected figure. */
    protected void drawShape(Object s, Graphics2D g2d, Element2 e) {
        if (e.isSelected()) {
            int size = Element2.HANDLE_SIZE;
            // The far handles start one handle short of the edges: for a 100 by 60 figure and size
            // s, at 100 - s and 60 - s.
            int w = e.getWidth() - size;
            int h = e.getHeight() - size;
            g2d.fillRect(0, 0, size, size);
            g2d.fillRect(w, 0, size, size);
            g2d.fillRect(0, h, size, size);
            g2d.fillRect(w, h, size, size);
        }
    }

    protected boolean containsPoint(int x, int y, Element2 d, boolean s) {
        // Hits are tested against a fresh outline, so a subclass's createShape also decides what a
        // click hits.
        return ((Shape) createShape(d)).contains(x, y);
    }

    /** Paints the figure: its shape filled in the component's background, then drawn. */
    void paint(Graphics2D g2d, Element2 e) {
        // The outline is made once and used for both the fill and the draw.
        Object shape = createShape(e);
        g2d.setColor(e.getBackground());
        fillShape(shape, g2d, e);
        // Colour is set before each step: the fill uses the background, the draw the foreground.
        g2d.setColor(e.getForeground());
        drawShape(shape, g2d, e);
    }

    /** The inset of a figure's content from its left edge, before scaling. */
    public int getLeftInset() {
        return 4;
    }

    /** The height of a node figure's header: a line of its font, with the inset above and below. */
    public int getHeaderHeight(java.awt.Component figure) {
        java.awt.Font font = figure.getFont();
        // Without a font a 12 pixel line is taken: 12 + 2 * 4 = 20.
        int line = font == null ? 12 : figure.getFontMetrics(font).getHeight();
        return line + 2 * getLeftInset();
    }
}
