package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;

/**
 * Paints a business process task: a box with rounded corners, filled and outlined in the colours
 * of the task's diagram element. One renderer serves all the tasks of a kind, so it reads the
 * colours from the shape it paints.
 */
public class TaskShapeRenderer extends ShapeUI {

    /** The corner arc, in model units. */
    private static final int ARC = 12;

    public TaskShapeRenderer() {
        setColorProperties(new String[] {"Background", "Foreground"});
    }

    private static RoundRectangle2D outline(Element2 element) {
        // The arc follows the scale: at scale 1.5 the corners use an arc of 18.
        double arc = ARC * element.getScale();
        // Width and height less one keep the right and bottom edges inside the element, e.g. 0 to
        // 99 for a width of 100.
        return new RoundRectangle2D.Double(0, 0, element.getWidth() - 1, element.getHeight() - 1, arc, arc);
    }

    public void paint(Graphics2D g, Element2 element) {
        DiagramElement task = element.getDiagramElement();
        RoundRectangle2D shape = outline(element);
        g.setColor(task.getFill());
        g.fill(shape);
        g.setColor(task.getLine());
        g.draw(shape);
    }

    public boolean contains(int x, int y, Element2 element) {
        // Hit testing uses the same rounded outline, so a point in a cut-off corner is outside.
        return outline(element).contains(x, y);
    }
}
