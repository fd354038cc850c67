package app.ui;

import java.awt.Rectangle;

/**
 * How a business rule figure presents its rule in one display mode (BMMBusinessRuleModel's): what
 * it does on activation, highlighting and previewing, how it updates, and the height its content
 * needs beyond the header (0: the figure's own computation).
 */
public abstract class StateHelperBase {

    protected final BusinessRuleFigure figure;
    private final Object state;
    private boolean previewing;

    protected StateHelperBase(BusinessRuleFigure figure, Object state) {
        this.figure = figure;
        this.state = state;
    }

    /** What the helper was made with from the mode before; null for none. */
    public Object getState() {
        return state;
    }

    public void activate() {
        BusinessRuleFigure.activateBase(figure);
    }

    /**
     * Does nothing by default; a mode with something to undo overrides it.
     */
    public void deactivate() {
    }

    public void setHighlighted(boolean highlighted) {
        BusinessRuleFigure.setHighlightedBase(figure, highlighted);
    }

    /**
     * Only records the flag; nothing is redrawn until update is called.
     */
    public void setPreviewing(boolean previewing) {
        this.previewing = previewing;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    /** Shows the mode: the figure is laid out again, its bounds fitted where fit is set. */
    public void update(boolean fit) {
        CompartmentPane compartment = BusinessRuleFigure.layoutHelperOf(figure).getCompartment();
        // Without a compartment, only the size and layout are updated.
        if (compartment != null) {
            compartment.setVisible(isCompartmentShown());
        }
        if (fit) {
            java.awt.Rectangle bounds = figure.computeBounds(true);
            // A null result from computeBounds leaves the current size unchanged.
            if (bounds != null) {
                figure.setSize(bounds.width, bounds.height);
            }
        }
        figure.revalidate();
        figure.repaint();
    }

    /** Whether the mode shows the compartment of the rule's options. */
    protected abstract boolean isCompartmentShown();

    /**
     * The default of 0 leaves the height to the figure; a mode that adds content below the header
     * overrides it.
     */
    public double computeExtraHeight(Rectangle bounds) {
        return 0;
    }
}
