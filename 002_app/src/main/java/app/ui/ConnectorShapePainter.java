package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * @see CellPainterHost
 * 
 */
class ConnectorShapePainter implements Painter {

    private Shape startShape;

    private Shape endShape;

    /**
     * A value of -1 means nothing is cached yet, which forces the first computeBounds to build
     * startShape.
     */
    private int lastStartValue;

    private int lastEndValue;

    private final CellPainterHost connector;

    ConnectorShapePainter(CellPainterHost connector) {
        this.connector = connector;
        lastStartValue = -1;
        lastEndValue = -1;
    }

    /**
     * Recompute the start and end shape.
     */
    public Rectangle computeBounds() {
        // establish base points
        ItemHolder startPort = CellPainterHost.getStart(connector).getItem();
        ItemHolder endPort = CellPainterHost.getEnd(connector).getItem();

        // build a shape based on the ports
        if (lastStartValue != startPort.getRevision() || lastEndValue != endPort.getRevision()) {
            startShape = CellPainterHost.buildShape(connector, startPort, endPort);
        }

        // establish anchor points
        ItemHolder startAnchor = CellPainterHost.getStart(connector).getAnchor();
        ItemHolder endAnchor = CellPainterHost.getEnd(connector).getAnchor();

        // build a shape based on the anchors
        endShape = CellPainterHost.buildShape(connector, startAnchor, endAnchor);

        // union the bounds of the two shapes
        Rectangle bounds = null;

        // Returns the union of whichever shapes exist, or null when neither does.
        if (startShape != null) {
            bounds = startShape.getBounds();
        }
        if (endShape != null) {
            if (bounds != null) {
                bounds.add(endShape.getBounds());
            }
            else {
                bounds = endShape.getBounds();
            }
        }

        // cache revision
        lastStartValue = startPort.getRevision();
        lastEndValue = endPort.getRevision();

        return bounds;
    }

    /**
     * Draw the shapes for the connection points, from the source and to the
     * target.
     */
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.setStroke(new BasicStroke());

        // paint the source connection point
        if (startShape != null) {
            // Each shape is transformed by its own view's transform. The start shape is always
            // black, while the end shape takes the style color.
            Shape transStartShape = CellPainterHost.getSourceView(connector).getTransform().createTransformedShape(startShape);
            g2.setColor(Color.BLACK);
            fillOrDraw(g2, transStartShape);
        }

        // paint the terminal connecting point
        if (endShape != null) {
            Shape transEndShape = CellPainterHost.getTargetView(connector).getTransform().createTransformedShape(endShape);
            g2.setColor(CellPainterHost.getStyleHolder(connector).getStyle().getColor());
            fillOrDraw(g2, transEndShape);
        }
    }

    private void fillOrDraw(Graphics2D g2, Shape shape) {
        if (CellPainterHost.getFillHolder(connector).getStyle().isFilled()) {
            g2.fill(shape);
        }
        else {
            g2.draw(shape);
        }
    }

    public void setScale(double scale) {
        // scaling has no effect on this painter
    }
}
