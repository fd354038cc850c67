package app.ui;

/**
 * The display mode (2) that shows a business rule's options in its compartment; the figure computes
 * its height from its header and label.
 */
public class ShowOptionHelper extends StateHelperBase {

    public ShowOptionHelper(BusinessRuleFigure figure, Object state) {
        super(figure, state);
    }

    @Override
    protected boolean isCompartmentShown() {
        return true;
    }
}
