package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;

/**
 * Paints a symbol (such as HouseSymbol) into the component of a shape, its figure, in the
 * figure's own coordinates: the fill in the colour of the figure's diagram element's background,
 * the outline in that of its foreground. The names of the colour properties it paints with are
 * given for the style editors.
 */
public abstract class SymbolPainter {

    private Element2 figure;
    private String[] colorNames = new String[0];
    /**
     * Fill and stroke share one saved slot. Begin/end pairs must not nest, or the inner begin
     * overwrites the paint the outer end restores.
     */
    private Paint saved;

    /** Puts the painter on the component of a shape; it paints that component from now on. */
    public void install(Element2 figure) {
        this.figure = figure;
    }

    /** The component the painter paints, or null before it is installed. */
    public Element2 getFigure() {
        return figure;
    }

    /** The names of the colour properties the symbol is painted with, e.g. "Background". */
    protected void setColorNames(String[] names) {
        // The array is cloned, so later changes to the caller's array do not affect the painter. A
        // null array throws.
        colorNames = names.clone();
    }

    /** Sets the fill colour until endFill. */
    protected void beginFill(Graphics2D g) {
        saved = g.getPaint();
        DiagramElement element = figure == null ? null : figure.getDiagramElement();
        // Without a figure or a diagram element, the fill is white and the outline black.
        g.setColor(element == null ? Color.WHITE : element.getFill());
    }

    protected void endFill(Graphics2D g) {
        // Only the paint is restored here.
        g.setPaint(saved);
    }

    /** Sets the outline colour and the figure's stroke until endStroke. */
    protected void beginStroke(Graphics2D g) {
        saved = g.getPaint();
        DiagramElement element = figure == null ? null : figure.getDiagramElement();
        g.setColor(element == null ? Color.BLACK : element.getLine());
        if (figure != null) {
            // endStroke restores the paint but not this stroke, so the stroke stays on the
            // Graphics2D.
            g.setStroke(figure.getStroke());
        }
    }

    protected void endStroke(Graphics2D g) {
        g.setPaint(saved);
    }
}
