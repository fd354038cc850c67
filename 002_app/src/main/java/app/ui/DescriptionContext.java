package app.ui;

/**
 * The flow-of-events editors that show one use case's rows (UseCaseDetails): its main pane, the
 * flow of events, whose rows' sub-flows the other panes (the extensions) show.
 */
public class DescriptionContext {

    private final DescriptionPane pane;

    public DescriptionContext(DescriptionPane pane) {
        this.pane = pane;
    }

    /** The main pane. */
    public DescriptionPane getPane() {
        return pane;
    }
}
