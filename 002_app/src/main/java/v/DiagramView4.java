package v;

/**
 * A diagram view PopupMenuFactory makes menus for; a model view (a view of the model rather than of
 * a diagram) gets the model menu whatever is clicked.
 */
public class DiagramView4 extends app.ui.DiagramView4 {

    private static final long serialVersionUID = 1L;

    private final boolean modelView;

    /**
     * An ordinary diagram view; only the one-argument constructor makes a model view.
     */
    public DiagramView4() {
        this(false);
    }

    public DiagramView4(boolean modelView) {
        this.modelView = modelView;
    }

    public boolean isModelView() {
        return modelView;
    }
}
