package app.ui;

import java.awt.Color;

/**
 * The style of a fill: its colour (color1), and for a diagram element's fill (DiagramElement.getFill)
 * its type, style, transparency (percent) and second colour, which the element keeps. A style of a
 * diagram element is that element's fill as it was when asked for; its setters change the element
 * too. It is the Color of its colour.
 */
public class FillStyle extends Color {

    private static final long serialVersionUID = 1L;

    /**
     * Not serialized: a deserialized style has no owner and uses its own fields.
     */
    private final transient Object owner;
    private Color color = Color.WHITE;

    /** The style of the owner's fill (null: of no shape yet). */
    public FillStyle(Object owner) {
        // The Color part is fixed opaque white. getRGB and hashCode follow the style's colour
        // instead.
        super(0xFFFFFFFF, true);
        this.owner = owner;
        if (owner instanceof DiagramElement) {
            // The element's colour at construction. Later changes on the element are not seen
            // here.
            color = ((DiagramElement) owner).fillColor();
        }
    }

    public Object getOwner() {
        return owner;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        // Stored here and on the element, so getColor returns what was last set through this
        // style.
        this.color = color;
        if (owner instanceof DiagramElement) {
            ((DiagramElement) owner).setBackground(color);
        }
    }

    /** Its colour's (getColor); white where it has none. */
    @Override
    public int getRGB() {
        // Color.equals compares getRGB, so styles of one colour are equal. hashCode uses the same
        // value to stay consistent with it.
        return color != null ? color.getRGB() : 0xFFFFFFFF;
    }

    @Override
    public int hashCode() {
        return getRGB();
    }

    public Color getColor1() {
        return getColor();
    }

    public void setColor1(Color color) {
        setColor(color);
    }

    private DiagramElement element() {
        return owner instanceof DiagramElement ? (DiagramElement) owner : null;
    }

    private int type;
    private int style;
    private int transparency;
    private Color color2;

    /** The kind of fill (0: a solid colour); a diagram element's, as it keeps it. */
    public int getType() {
        // Type, style, transparency and the second colour are read from the element each time,
        // unlike the colour. The fields serve only when there is no element.
        return element() != null ? element().fillType : type;
    }

    public void setType(int type) {
        if (element() != null) {
            element().fillType = type;
        } else {
            this.type = type;
        }
    }

    public int getStyle() {
        return element() != null ? element().fillStyle : style;
    }

    public void setStyle(int style) {
        if (element() != null) {
            element().fillStyle = style;
        } else {
            this.style = style;
        }
    }

    /** How transparent the fill is, in percent (0: opaque). */
    public int getTransparency() {
        return element() != null ? element().fillTransparency : transparency;
    }

    public void setTransparency(int transparency) {
        if (element() != null) {
            element().fillTransparency = transparency;
        } else {
            this.transparency = transparency;
        }
    }

    /** The second colour (of a gradient); null: none. */
    public Color getColor2() {
        return element() != null ? element().fillColor2 : color2;
    }

    public void setColor2(Color color2) {
        if (element() != null) {
            element().fillColor2 = color2;
        } else {
            this.color2 = color2;
        }
    }
}
