package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Paint;

/**
 * Paints the component of a diagram element: a subclass paints its content and says which points
 * lie inside it; the fill, interior and decorations steps are shared.
 */
public abstract class ElementPainterBase {

    /** The element's size, filled in by the subclass while it paints. */
    protected final Dimension size = new Dimension();

    /**
     * Only one paint is held. setFillPaint and resetFillPaint must be paired without nesting, or
     * the first saved paint is lost.
     */
    private Paint savedPaint;

    protected abstract boolean isInside(int x, int y, Element2 element, boolean checkBand);

    protected abstract void paintContent(Graphics2D g2d, Element2 element);

    public void paint(Graphics2D g2d, Element2 element) {
        paintContent(g2d, element);
    }

    public boolean contains(Element2 element, int x, int y) {
        // A containment test never checks the band.
        return isInside(x, y, element, false);
    }

    /** Sets the element's fill colour as the paint, keeping the paint it replaces. */
    protected void setFillPaint(Element2 element, Graphics2D g2d) {
        savedPaint = g2d.getPaint();
        DiagramElement diagramElement = element.getDiagramElement();
        // Without a diagram element the paint stays as it was, but it is still saved, so the reset
        // is harmless.
        if (diagramElement != null) {
            g2d.setPaint(diagramElement.getFill());
        }
    }

    /** Puts back the paint that setFillPaint replaced. */
    protected void resetFillPaint(Element2 element, Graphics2D g2d) {
        // A reset with no set before it does nothing, and clearing the field makes a second reset
        // do nothing too.
        if (savedPaint != null) {
            g2d.setPaint(savedPaint);
            savedPaint = null;
        }
    }

    /** Paints the element's name inside its bounds, in its line colour. */
    protected void paintInterior(Element2 element, Graphics2D g2d) {
        ModelElement2 model = element.getModelElement();
        String name = model == null ? null : model.getName();
        if (name != null && name.length() > 0) {
            DiagramElement diagramElement = element.getDiagramElement();
            // Without a diagram element the name is drawn in the current colour.
            if (diagramElement != null) {
                g2d.setColor(diagramElement.getLine());
            }
            int ascent = g2d.getFontMetrics().getAscent();
            // The baseline is 2 + ascent, which puts the text's top 2 pixels below the element's
            // top, but never below height - 2. With ascent 12 and height 10 the baseline is at 8.
            g2d.drawString(name, 4, Math.min(size.height - 2, 2 + ascent));
        }
    }

    /** Paints a selected element's handles at its corners. */
    protected void paintDecorations(Element2 element, Graphics2D g2d) {
        if (element.isSelected()) {
            // The handles use the current paint and the size that paintContent filled in. Where
            // the width or height is under twice HANDLE_SIZE, the handles overlap.
            int h = Element2.HANDLE_SIZE;
            g2d.fillRect(0, 0, h, h);
            g2d.fillRect(size.width - h, 0, h, h);
            g2d.fillRect(0, size.height - h, h, h);
            g2d.fillRect(size.width - h, size.height - h, h, h);
        }
    }
}
