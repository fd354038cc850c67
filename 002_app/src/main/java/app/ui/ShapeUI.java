package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Paints the outline and fill of a kind of shape inside its component (a ShapeView), in the
 * component's own coordinates, and tells which of its points belong to the shape. The colours are
 * those of the shape's diagram element; the names of the colour properties it paints with are
 * given for the style editors.
 */
public abstract class ShapeUI {

    private Element2 shape;
    private String[] colorProperties = new String[0];

    /** Puts the UI on the component of a shape; it paints that component from now on. */
    public void install(Element2 shape) {
        // Replaces any earlier shape: a UI paints one component at a time.
        this.shape = shape;
    }

    /** The component the UI paints, or null before it is installed. */
    public Element2 getShape() {
        return shape;
    }

    /** The names of the colour properties the shape is painted with, for example "Background". */
    protected void setColorProperties(String[] names) {
        // Copied in and out, so neither caller can change the stored names.
        colorProperties = names.clone();
    }

    public String[] getColorProperties() {
        return colorProperties.clone();
    }

    /** The fill colour of the shape's diagram element. */
    protected Color getBackgroundColor() {
        DiagramElement element = shape == null ? null : shape.getDiagramElement();
        // Before install, or without an element, white is used.
        return element == null ? Color.WHITE : element.getFill();
    }

    /** The line colour of the shape's diagram element. */
    protected Color getForegroundColor() {
        DiagramElement element = shape == null ? null : shape.getDiagramElement();
        // Before install, or without an element, black is used.
        return element == null ? Color.BLACK : element.getLine();
    }

    /** Paints the shape into its component's graphics. */
    public abstract void paint(Graphics2D g, Element2 element);

    /** True when the point of the component lies on the shape. */
    public abstract boolean contains(int x, int y, Element2 element);
}
