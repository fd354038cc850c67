package app.ui;

/**
 * The flow-of-events editors that show one use case's rows (UseCaseDetails): its main pane, the
 * flow of events, whose rows' sub-flows the other panes (the extensions) show.
 */
public class DescriptionContext {

    private final DescriptionPane pane;

    private final ContainerShape2 containerShape;

    public DescriptionContext(DescriptionPane pane) {
        this.pane = pane;
        // The shared state is made once with the main pane; a second pane joins it as the other
        // pane through DescriptionPane.setContext.
        this.containerShape = new ContainerShape2(pane);
    }

    /** The state the editors share. */
    public ContainerShape2 getContainerShape() {
        return containerShape;
    }

    /** The other pane (the extensions), or null. */
    public DescriptionPane getOtherPane() {
        return containerShape.getOtherPane();
    }

    /** The main pane. */
    public DescriptionPane getPane() {
        return pane;
    }
}
