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

    /**
     * A piece has no element or parent, so isVisible is always true and getDiagram returns null
     * for it.
     */
    DiagramShape(Shape geometry, DrawStyle style, DrawContext context) {
        this.geometry = geometry;
        this.style = style;
        this.context = context;
        this.element = null;
        this.parent = null;
    }

    // ---- a shape of a diagram's shape tree read from XML (ReferenceShape, an SVG "use") ----

    private final org.w3c.dom.Element element;

    private final ShapeElement parent;

    /** A shape of the tree read from the element, under its parent. */
    protected DiagramShape(org.w3c.dom.Element element, ShapeElement parent) {
        // A tree shape has no geometry, style or context, so getGeometry returns null and paint is
        // only for pieces made by the package constructor.
        this.geometry = null;
        this.style = null;
        this.context = null;
        this.element = element;
        this.parent = parent;
    }

    protected DiagramShape(ShapeElement parent) {
        // A shape without an element of its own is always visible.
        this(null, parent);
    }

    /** The diagram the tree belongs to, through the shape's parent; null without one. */
    public Diagram2 getDiagram() {
        return parent == null ? null : parent.getDiagram();
    }

    /** Shown unless its element says visibility "hidden" or display "none". */
    public boolean isVisible() {
        // The && pair binds tighter than ||. DOM getAttribute gives "" for a missing attribute, so
        // a missing attribute never hides the shape.
        return element == null
                || !"hidden".equals(element.getAttribute("visibility")) && !"none".equals(element.getAttribute("display"));
    }

    /**
     * An element of a diagram's shape tree (a DiagramShape's parent, or the element a
     * ReferenceShape copies from a library): its basic SVG shape (rect, circle, ellipse, line,
     * polygon, polyline; others have none), filled with its "fill" (black unless "none") and
     * outlined with its "stroke" (none unless given) of its "stroke-width". Colours are "#rgb" or
     * "#rrggbb"; another name is drawn black.
     */
    public static class ShapeElement implements ShapeInstance {

        private final org.w3c.dom.Element element;

        private final DiagramShape owner;

        private final Diagram2 diagram;

        private final Shape shape;

        /** The element under a shape of the tree. */
        public ShapeElement(org.w3c.dom.Element element, DiagramShape owner) {
            this.element = element;
            this.owner = owner;
            this.diagram = null;
            this.shape = geometryOf(element);
        }

        /** The root element of a diagram's tree. */
        public ShapeElement(org.w3c.dom.Element element, Diagram2 diagram) {
            this.element = element;
            this.owner = null;
            this.diagram = diagram;
            this.shape = geometryOf(element);
        }

        public Diagram2 getDiagram() {
            return owner != null ? owner.getDiagram() : diagram;
        }

        public boolean hasShape() {
            return shape != null;
        }

        public java.awt.geom.Rectangle2D getShapeBounds() {
            return shape == null ? null : shape.getBounds2D();
        }

        /** The bounds with half the outline's width around them. */
        public java.awt.geom.Rectangle2D getShapeOuterBounds() {
            if (shape == null) {
                return null;
            }
            java.awt.geom.Rectangle2D bounds = shape.getBounds2D();
            // Only an outlined element grows its bounds. For example, stroke-width 4 on a 10x10
            // rect at 0,0 gives -2,-2,14,14. A missing or unreadable width counts as 1.
            if (colour("stroke", null) != null) {
                double half = number("stroke-width", 1) / 2;
                bounds = new java.awt.geom.Rectangle2D.Double(bounds.getX() - half, bounds.getY() - half,
                        bounds.getWidth() + 2 * half, bounds.getHeight() + 2 * half);
            }
            return bounds;
        }

        public boolean containsPoint(double x, double y) {
            return shape != null && shape.contains(x, y);
        }

        public void drawShape(Graphics2D g, RenderContext3 context) {
            if (shape == null) {
                return;
            }
            Color old = g.getColor();
            // With no fill attribute the fill is black, and "none" skips it. The fill is painted
            // before the outline so the outline lies on top.
            Color fill = colour("fill", Color.BLACK);
            if (fill != null) {
                g.setColor(fill);
                g.fill(shape);
            }
            Color stroke = colour("stroke", null);
            if (stroke != null) {
                // The stroke and colour are put back so the caller's Graphics2D is left as it was
                // found.
                java.awt.Stroke oldStroke = g.getStroke();
                g.setStroke(new java.awt.BasicStroke((float) number("stroke-width", 1)));
                g.setColor(stroke);
                g.draw(shape);
                g.setStroke(oldStroke);
            }
            g.setColor(old);
        }

        private double number(String name, double defaultValue) {
            return number(element, name, defaultValue);
        }

        private Color colour(String name, Color defaultValue) {
            // A missing or blank attribute gives the default.
            String value = element.getAttribute(name).trim();
            if (value.length() == 0) {
                return defaultValue;
            }
            if ("none".equals(value)) {
                return null;
            }
            // "#abc" becomes "#aabbcc", the six-digit form Color.decode reads. A value it cannot
            // read is drawn black.
            if (value.length() == 4 && value.charAt(0) == '#') {
                value = "#" + value.charAt(1) + value.charAt(1) + value.charAt(2) + value.charAt(2) + value.charAt(3)
                        + value.charAt(3);
            }
            try {
                return Color.decode(value);
            } catch (NumberFormatException e) {
                return Color.BLACK;
            }
        }

        private static double number(org.w3c.dom.Element element, String name, double defaultValue) {
            try {
                // An empty value or one with units such as "10px" fails to parse and gives the
                // default.
                return Double.parseDouble(element.getAttribute(name).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        private static Shape geometryOf(org.w3c.dom.Element element) {
            String tag = element.getTagName();
            if ("rect".equals(tag)) {
                // ry falls back to rx. RoundRectangle2D takes arc diameters, so rx 5 gives an arc
                // of 10.
                double rx = number(element, "rx", 0);
                double ry = number(element, "ry", rx);
                return new java.awt.geom.RoundRectangle2D.Double(number(element, "x", 0), number(element, "y", 0),
                        number(element, "width", 0), number(element, "height", 0), 2 * rx, 2 * ry);
            }
            if ("circle".equals(tag) || "ellipse".equals(tag)) {
                double rx = number(element, "circle".equals(tag) ? "r" : "rx", 0);
                double ry = "circle".equals(tag) ? rx : number(element, "ry", 0);
                // The centre is turned into the top-left corner. For example, cx 10 with r 3 gives
                // x 7 and width 6.
                return new java.awt.geom.Ellipse2D.Double(number(element, "cx", 0) - rx, number(element, "cy", 0) - ry,
                        2 * rx, 2 * ry);
            }
            if ("line".equals(tag)) {
                return new java.awt.geom.Line2D.Double(number(element, "x1", 0), number(element, "y1", 0),
                        number(element, "x2", 0), number(element, "y2", 0));
            }
            if ("polygon".equals(tag) || "polyline".equals(tag)) {
                // Commas and whitespace both separate values, so "0,0 10,0 10,10" gives six values
                // and three points. An odd last value is ignored.
                String[] values = element.getAttribute("points").trim().split("[\\s,]+");
                java.awt.geom.Path2D.Double path = new java.awt.geom.Path2D.Double();
                try {
                    for (int i = 0; i + 1 < values.length; i += 2) {
                        double x = Double.parseDouble(values[i]);
                        double y = Double.parseDouble(values[i + 1]);
                        if (i == 0) {
                            path.moveTo(x, y);
                        } else {
                            path.lineTo(x, y);
                        }
                    }
                } catch (NumberFormatException e) {
                    return null;
                }
                // Fewer than two points gives no shape, and so does an empty points attribute.
                if (values.length < 4) {
                    return null;
                }
                if ("polygon".equals(tag)) {
                    // A polygon closes back to its first point, while a polyline stays open.
                    path.closePath();
                }
                return path;
            }
            return null;
        }
    }

    public Shape getGeometry() {
        return geometry;
    }

    /** Paints the piece in its context. */
    public void paint() {
        // The fill is painted, then the outline. The graphics' stroke is kept where the style has
        // none, and the colour and stroke are restored afterwards.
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
        // True when "default" already is a directory or was just made; false when mkdirs fails, as
        // it does where a file of that name exists.
        return shapes.isDirectory() || shapes.mkdirs();
    }
}
