package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * A piece of a shape's outline ready to paint (ShapeFactory makes it from a ShapeBase's geometry):
 * the geometry filled and then outlined with the piece's style.
 */
public class DiagramShape {

    private final Shape geometry;

    private final DrawStyle style;

    private final DrawContext context;

    DiagramShape(Shape geometry, DrawStyle style, DrawContext context) {
        this.geometry = geometry;
        this.style = style;
        this.context = context;
    }

    public Shape getGeometry() {
        return geometry;
    }

    /** Paints the piece in its context. */
    public void paint() {
        Graphics2D g = context.getGraphics();
        Color old = g.getColor();
        if (style.getFill() != null) {
            g.setColor(style.getFill());
            g.fill(geometry);
        }
        if (style.getLine() != null) {
            java.awt.Stroke oldStroke = g.getStroke();
            if (style.getStroke() != null) {
                g.setStroke(style.getStroke());
            }
            g.setColor(style.getLine());
            g.draw(geometry);
            g.setStroke(oldStroke);
        }
        g.setColor(old);
    }

    /**
     * Readies a stencil root directory for the shapes kept under it: its "default" directory,
     * where the stencil folders are (StencilManager).
     */
    public static boolean prepareDirectory(java.io.File dir) {
        java.io.File shapes = new java.io.File(dir, "default");
        return shapes.isDirectory() || shapes.mkdirs();
    }
}
