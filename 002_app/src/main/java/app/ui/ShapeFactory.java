package app.ui;

import java.awt.Polygon;
import java.awt.Shape;

/** Makes the paintable pieces of shapes' outlines (DiagramShape). */
public final class ShapeFactory {

    private ShapeFactory() {
    }

    /** The geometry as a piece painted with the style in the context. */
    public static DiagramShape create(Shape geometry, DrawStyle style, DrawContext context) {
        return new DiagramShape(geometry, style, context);
    }

    /** The geometry as a piece of the shape painted with the style in the shape's context. */
    public static DiagramShape createShape(Shape geometry, DrawStyle style, ShapeContext context) {
        return new DiagramShape(geometry, style, context);
    }

    /** The polygon as a piece of the shape painted with the style in the shape's context. */
    public static DiagramShape createPolygon(Polygon polygon, DrawStyle style, ShapeContext context) {
        return new DiagramShape(polygon, style, context);
    }
}
