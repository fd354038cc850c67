package app.ui;

/** The rows of a flow-of-events editor as its pane shows them (DescriptionPane.getModelView). */
public class DescriptionView {

    private final DescriptionPane pane;

    DescriptionView(DescriptionPane pane) {
        this.pane = pane;
    }

    /** Shows the rows again as they stand, with their controls in their new order. */
    public void rebuild() {
        // Lays the pane out again so each control follows the rows' current order.
        pane.refreshLayout();
    }
}
