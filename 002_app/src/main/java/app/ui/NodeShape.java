package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * Paints an expansion node: a box divided into four compartments by three upright lines, filled
 * and outlined in the colours of the node's diagram element.
 */
public class NodeShape extends ShapeUI {

    /** The compartments of the box. */
    private static final int COMPARTMENTS = 4;

    public NodeShape() {
        setColorProperties(new String[] {"Background", "Foreground"});
    }

    private static Rectangle2D outline(Element2 element) {
        // One pixel is taken off each side so the outline's right and bottom edges stay inside the
        // element. Example: 100×40 gives a 99×39 box.
        return new Rectangle2D.Double(0, 0, element.getWidth() - 1, element.getHeight() - 1);
    }

    public void paint(Graphics2D g, Element2 element) {
        DiagramElement node = element.getDiagramElement();
        Rectangle2D box = outline(element);
        g.setColor(node.getFill());
        g.fill(box);
        g.setColor(node.getLine());
        g.draw(box);
        for (int i = 1; i < COMPARTMENTS; i++) {
            // Example: a box width of 99 puts the dividers at 24.75, 49.5 and 74.25.
            double x = box.getWidth() * i / COMPARTMENTS;
            g.draw(new Line2D.Double(x, 0, x, box.getHeight()));
        }
    }

    public boolean contains(int x, int y, Element2 element) {
        // Hit testing uses the same box the painting fills.
        return outline(element).contains(x, y);
    }
}
