package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JComponent;

/**
 * Highlights a shape of a diagram's view, such as the one under the mouse: it lies over the shape,
 * a little larger, and paints a background (a subclass's outline), the resize handles and a
 * border. The view paints it over its shapes (it is not one of the view's children).
 */
public abstract class ShapeHighlighter extends JComponent {

    private static final long serialVersionUID = 1L;
    /** The room around the shape, in view pixels. */
    static final int MARGIN = 4;
    private final ShapeComponent shape;

    /** The shape is the component of one (ShapeComponent): the highlight lies over it. */
    protected ShapeHighlighter(ShapeElement shape) {
        // Throws ClassCastException for a shape that is not a ShapeComponent.
        this.shape = (ShapeComponent) shape;
        Rectangle bounds = this.shape.getBounds();
        // Grown on every side: a 100x50 shape at (10,10) gives a 108x58 highlight at (6,6).
        bounds.grow(MARGIN, MARGIN);
        setBounds(bounds);
    }

    /** The shape highlighted. */
    public ShapeComponent getShape() {
        return shape;
    }

    /** Paints the highlight into the view's graphics. */
    public void paintHighlight(Graphics graphics) {
        Graphics2D g = (Graphics2D) graphics.create();
        try {
            // The highlighter is not a child of the view, so its place is applied here by
            // translating a copy of the view's graphics.
            g.translate(getX(), getY());
            paintComponent(g);
        } finally {
            g.dispose();
        }
    }

    @Override
    protected void paintComponent(Graphics graphics) {
        // A copy, so the antialiasing hint and the strokes set by the three steps do not reach the
        // caller's graphics.
        Graphics2D g = (Graphics2D) graphics.create();
        try {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            paintBackground(g);
            paintSelection(g);
            paintBorder(g);
        } finally {
            g.dispose();
        }
    }

    /** Paints behind the handles. */
    protected abstract void paintBackground(Graphics2D g2d);

    /** The shape's eight resize handles, hollow. */
    protected void paintSelection(Graphics2D g2d) {
        int size = Element2.HANDLE_SIZE;
        // In the highlighter's coordinates the shape starts at MARGIN; taking half a handle off
        // centres each handle on the shape's edge.
        int left = shape.getX() - getX() - size / 2;
        int top = shape.getY() - getY() - size / 2;
        int[] xs = {left, left + shape.getWidth() / 2, left + shape.getWidth()};
        int[] ys = {top, top + shape.getHeight() / 2, top + shape.getHeight()};
        g2d.setStroke(new BasicStroke(1));
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // The middle of the 3 by 3 grid is the shape's centre and gets no handle, which
                // leaves eight.
                if (i != 1 || j != 1) {
                    g2d.setColor(Color.WHITE);
                    g2d.fillRect(xs[i], ys[j], size, size);
                    g2d.setColor(Color.BLUE);
                    g2d.drawRect(xs[i], ys[j], size, size);
                }
            }
        }
    }

    /** A thin outline of the highlighter's own bounds. */
    protected void paintBorder(Graphics2D g2d) {
        g2d.setColor(new Color(0, 0, 255, 96));
        g2d.setStroke(new BasicStroke(1));
        // drawRect covers width + 1 pixels, so the minus 1 keeps the outline inside the component.
        g2d.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
    }
}
