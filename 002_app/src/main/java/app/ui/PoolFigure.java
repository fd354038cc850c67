package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * The figure of a business process pool (PoolElement): a square-cornered box, filled and outlined
 * in the colours of the pool's diagram element, with a header band across its top that holds the
 * pool's name.
 */
public class PoolFigure extends ShapeView {

    private static final long serialVersionUID = 1L;

    /** The height of the header band, in model units. */
    static final int HEADER = 20;

    public PoolFigure(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
        setShapeUI(new Outline());
    }

    private int headerHeight() {
        // The header scales with the view but never exceeds the figure's height, so the body
        // height is never negative. At scale 1.5 the header is 30; a 25-high pool gets 25 and a
        // body of 0.
        return Math.min(getHeight(), (int) Math.round(HEADER * getScale()));
    }

    /** The header band, where the name goes. */
    @Override
    protected Rectangle getPrimaryBounds() {
        return new Rectangle(getX(), getY(), getWidth(), headerHeight());
    }

    /** The body of the pool under its header. */
    @Override
    protected Rectangle getSecondaryBounds() {
        return new Rectangle(getX(), getY() + headerHeight(), getWidth(), getHeight() - headerHeight());
    }

    private static final class Outline extends ShapeUI {

        Outline() {
            setColorProperties(new String[] {"Background", "Foreground"});
        }

        public void paint(Graphics2D g, Element2 element) {
            DiagramElement pool = element.getDiagramElement();
            // One less than the size, because drawRect covers width + 1 pixels; this keeps the
            // right and bottom edges inside the component.
            int width = element.getWidth() - 1;
            int height = element.getHeight() - 1;
            g.setColor(pool.getFill());
            g.fillRect(0, 0, width, height);
            g.setColor(pool.getLine());
            g.drawRect(0, 0, width, height);
            int header = ((PoolFigure) element).headerHeight();
            g.drawLine(0, header, width, header);
        }

        public boolean contains(int x, int y, Element2 element) {
            // The whole box counts as inside, header band included.
            return x >= 0 && y >= 0 && x < element.getWidth() && y < element.getHeight();
        }
    }
}
