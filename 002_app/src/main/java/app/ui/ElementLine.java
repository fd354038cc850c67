package app.ui;

import java.awt.Color;

/**
 * The line a diagram element is drawn with (DiagramElement.getLine): its colour as it was when
 * asked for (the element's foreground, else its default), and the style (LineStyles), weight and
 * transparency (percent) the element keeps. Each setter changes the element.
 */
public class ElementLine extends Color {

    private static final long serialVersionUID = 1L;

    private final transient DiagramElement element;

    public ElementLine(DiagramElement element) {
        // The colour is copied here, alpha included. Later foreground changes do not update this
        // object.
        super(element.lineColor().getRGB(), true);
        this.element = element;
    }

    /** The colour as a plain Color. */
    public Color getColor() {
        // A new plain Color with the same value and alpha.
        return new Color(getRGB(), true);
    }

    public void setColor(Color color) {
        // Changes only the element's foreground. This object's own colour stays as it was, since a
        // Color cannot change.
        element.setForeground(color);
    }

    public int getStyle() {
        return element.lineStyle;
    }

    public void setStyle(int style) {
        element.lineStyle = style;
    }

    public int getWeight() {
        return element.lineWeight;
    }

    public void setWeight(int weight) {
        element.lineWeight = weight;
    }

    /** How transparent the line is, in percent (0: opaque). */
    public int getTransparency() {
        return element.lineTransparency;
    }

    public void setTransparency(int transparency) {
        element.lineTransparency = transparency;
    }
}
