package app.ui;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

/**
 * What a business rule figure's layout helper reaches of the figure: its own painting of its
 * children and mouse handling, and the bounds of its compartment.
 */
public class LayoutDelegate {

    private final BusinessRuleFigure figure;

    public LayoutDelegate(BusinessRuleFigure figure) {
        this.figure = figure;
    }

    public void paintChildren(Graphics g) {
        // Each call passes the figure to a static method of BusinessRuleFigure. The helper keeps
        // no state of its own.
        BusinessRuleFigure.paintChildrenBase(figure, g);
    }

    public void handleMouse(MouseEvent event) {
        BusinessRuleFigure.handleMouseBase(figure, event);
    }

    /**
     * The compartment's bounds are the figure's label bounds (labelBoundsOf).
     */
    public Rectangle getCompartmentBounds() {
        return BusinessRuleFigure.labelBoundsOf(figure);
    }
}
