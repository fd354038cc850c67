package app.ui;

/**
 * A style shape of a diagram (type Style): it makes the line and the fill style that shapes are
 * drawn with; a subclass gives their colours and widths.
 */
public abstract class StyleFactory extends DiagramElement implements StyleElement {

    protected StyleFactory() {
        super("Style");
    }

    public abstract LineStyle createLineStyle();

    public abstract FillStyle createFillStyle();

    /**
     * The element type, which this class's constructor sets to Style.
     */
    public String getModelType() {
        return getElementType();
    }
}
