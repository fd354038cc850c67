package app.ui;

/** What a ShapeHelper shows, as taken when asked (BoundedShapeElement.getHelperView): its state. */
public class HelperView {

    /**
     * Taken once; a later change to the helper does not reach this view.
     */
    private final int state;

    public HelperView(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
