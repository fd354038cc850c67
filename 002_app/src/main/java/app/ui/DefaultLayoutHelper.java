package app.ui;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

/**
 * Lays out a business rule figure: a compartment below the header, placed in the figure, and the
 * label it is given; the figure's own painting and mouse handling go through the delegate.
 */
public class DefaultLayoutHelper extends LayoutHelper {

    private final BusinessRuleFigure figure;
    /**
     * owner is kept only for getOwner; the compartment goes into figure.
     */
    private final BusinessRuleFigure owner;
    private final LayoutDelegate delegate;

    public DefaultLayoutHelper(BusinessRuleFigure figure, BusinessRuleFigure owner, LayoutDelegate delegate) {
        this.figure = figure;
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void initialize() {
        CompartmentPane pane = new CompartmentPane();
        // The compartment is registered before it is added, and resetLayout relies on it being
        // set.
        setCompartment(pane);
        figure.add(pane);
    }

    @Override
    public void paintContent(Graphics g) {
        // Painting and mouse handling both go to the delegate.
        delegate.paintChildren(g);
    }

    @Override
    public void resetLayout() {
        // Before initialize there is no compartment, so there is nothing to lay out.
        if (getCompartment() != null) {
            getCompartment().setBounds(delegate.getCompartmentBounds());
        }
    }

    @Override
    public void handleMouse(MouseEvent event) {
        delegate.handleMouse(event);
    }

    public BusinessRuleFigure getOwner() {
        return owner;
    }
}
