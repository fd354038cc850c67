package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * A handle on a diagram's canvas that the user drags to change what it belongs to, such as a bend
 * point of a connector (AnchorHandle). It lies at a place of its own; a press on it records the
 * drag's origin, and each drag is handed to handleDrag. Mode 0 is painted filled, mode 1 hollow.
 */
public abstract class ShapeHandle extends JComponent {

    /**
     * The class is Serializable through JComponent; the fixed UID keeps serialized forms of it
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /** The width and height of a handle, in view pixels. */
    public static final int SIZE = 7;

    protected final DiagramCanvas2 canvas;
    protected final int level;
    protected int mode;
    /** Where the drag started, in the canvas's coordinates; null while the handle is not dragged. */
    protected Point origin;

    protected ShapeHandle(DiagramCanvas2 canvas, int level) {
        this.canvas = canvas;
        this.level = level;
        setSize(SIZE, SIZE);
    }

    /** Places the handle for the points of what it belongs to, at the zoom. */
    protected abstract void updatePoints(Point[] points, double scale);

    /** The handle is dragged to the point (in the canvas's coordinates). */
    public abstract void handleDrag(Point current, MouseEvent event);

    /** A press on the handle at the point starts a drag there. */
    public void startDrag(Point point) {
        // A copy, so a caller that later moves the Point it passed does not move the drag's
        // origin.
        origin = new Point(point);
    }

    /** The drag ended. */
    public void endDrag() {
        origin = null;
    }

    public boolean isDragged() {
        return origin != null;
    }

    /** Paints the handle into the canvas's graphics, at its place. */
    public void paintHandle(Graphics graphics) {
        // The handle is painted on the canvas's own graphics, not as a child, so its place is
        // applied here by translating a copy; the copy keeps the translation out of the canvas's
        // graphics.
        Graphics2D g = (Graphics2D) graphics.create();
        try {
            g.translate(getX(), getY());
            paintComponent(g);
        } finally {
            g.dispose();
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (mode == 1) {
            g.setColor(Color.WHITE);
            // drawRect covers width + 1 pixels, so SIZE - 1 gives the hollow square the same 7
            // pixels as the filled one.
            g.fillRect(0, 0, SIZE - 1, SIZE - 1);
            g.setColor(Color.BLUE);
            g.drawRect(0, 0, SIZE - 1, SIZE - 1);
        } else {
            g.setColor(Color.BLUE);
            g.fillRect(0, 0, SIZE, SIZE);
        }
    }
}
