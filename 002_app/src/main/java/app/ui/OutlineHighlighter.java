/*
 * Highlighter that outlines a shape. It draws a light-gray background outline and, for
 * non-resizable shapes, a dark-gray border outline in place of the superclass border and selection
 * handles.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;

class OutlineHighlighter extends ShapeHighlighter {
    private static final Stroke selectionStroke = new BasicStroke(2.0f);


    OutlineHighlighter(ShapeElement shape) {
        super(shape);
    }


    protected void paintBackground(Graphics2D g2d) {
        g2d.setPaint(Color.LIGHT_GRAY);
        g2d.setStroke(selectionStroke);
        drawOutline(g2d, getShape());
    }


    /**
     * The outline is padded by the shape's stroke width times the pane scale. For example, with
     * width 2 at scale 1.5, l is 3, so the rectangle starts 3 up and left of the shape and is 6
     * wider and taller. Coordinates are relative to this highlighter, and any other stroke type
     * gives l = 0.
     */
    private void drawOutline(Graphics2D g2d, Element2 element) {
        Stroke stroke = element.getStroke();
        double l = 0.0;
        if (stroke instanceof BasicStroke) {
            BasicStroke bs = (BasicStroke) stroke;
            l = bs.getLineWidth() * element.getDiagramPane().getScale();
        }
        g2d.drawRect((int) (element.getX() - getX() - l), (int) (element.getY()
                - getY() - l), (int) (element.getWidth() + l * 2.0),
                (int) (element.getHeight() + l * 2.0));
    }


    protected void paintSelection(Graphics2D g2g) {
        // Selection handles appear only on resizable shapes.
        if (getShape().isResizable()) {
            super.paintSelection(g2g);
        }
    }


    protected void paintBorder(Graphics2D g2d) {
        // Non-resizable shapes get the thick outline as their border, and resizable ones keep the
        // superclass border.
        if (!getShape().isResizable()) {
            g2d.setPaint(Color.DARK_GRAY);
            g2d.setStroke(selectionStroke);
            drawOutline(g2d, getShape());
        } else
            super.paintBorder(g2d);
    }
}
