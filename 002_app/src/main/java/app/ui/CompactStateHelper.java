package app.ui;

import java.awt.Rectangle;

/**
 * The compact display mode (3) of a business rule: the compartment is hidden, and the content
 * needs only the header's height.
 */
public class CompactStateHelper extends StateHelperBase {

    public CompactStateHelper(BusinessRuleFigure figure, Object state) {
        super(figure, state);
    }

    @Override
    protected boolean isCompartmentShown() {
        // The compartment is hidden in compact mode, so only the header counts.
        return false;
    }

    @Override
    public double computeExtraHeight(Rectangle bounds) {
        FigureMetrics metrics = (FigureMetrics) figure.getMetrics();
        // The header height times the figure's scale: a header of 20 at scale 1.5 gives 30.
        return metrics.getHeaderHeight(figure) * BusinessRuleFigure.scaleOf(figure);
    }
}
