package app.ui;

import java.awt.Polygon;
import java.awt.Shape;

/**
 * Makes the paintable pieces of shapes' outlines (DiagramShape); an instance makes the shapes of
 * one editor (a stencil's ShapeEditorFrame): it carries that editor's properties ("stencil"), its
 * title and its kind (1: a stencil's shapes).
 */
public class ShapeFactory {

    /**
     * A HashMap: setting a key again replaces its value, and null keys and values are allowed.
     */
    private final java.util.Map<String, Object> properties = new java.util.HashMap<String, Object>();

    private String title;

    private int kind;

    public ShapeFactory() {
    }

    /** A new, empty shape. */
    public DiagramShape2 create() {
        // Each call makes a new shape on its own new model; no two shapes share one.
        return new DiagramShape2(new DiagramShapeModel());
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    /** The geometry as a piece painted with the style in the context. */
    public static DiagramShape create(Shape geometry, DrawStyle style, DrawContext context) {
        return new DiagramShape(geometry, style, context);
    }

    /** The geometry as a piece of the shape painted with the style in the shape's context. */
    public static DiagramShape createShape(Shape geometry, DrawStyle style, ShapeContext context) {
        // Same as create; the narrower context and polygon types only restrict what callers may
        // pass.
        return new DiagramShape(geometry, style, context);
    }

    /** The polygon as a piece of the shape painted with the style in the shape's context. */
    public static DiagramShape createPolygon(Polygon polygon, DrawStyle style, ShapeContext context) {
        return new DiagramShape(polygon, style, context);
    }
}
