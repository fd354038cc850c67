package app.ui;

/**
 * A view of a model element by a shape or connector of a diagram (a swimlane's view of its model);
 * the view's id is the shape's model view id.
 */
public class SwimlaneModelView {

    private final DiagramElement element;

    /** A view that is not made from a shape (a ModelView). */
    protected SwimlaneModelView() {
        // A view made this way has no shape, so getElement and getViewId return null.
        this.element = null;
    }

    public SwimlaneModelView(DiagramElement element) {
        this.element = element;
    }

    /** The shape or connector of the view, or null. */
    public MetaElement2 getElement() {
        return element;
    }

    /** The id of the view: its shape's model view id, or null. */
    public String getViewId() {
        return element == null ? null : element.getModelViewId();
    }
}
