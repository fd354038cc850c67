package app.ui;

/**
 * One end of a relationship (ModelBinding): the element at that end.
 */
public class ModelEndpoint {

    private final ModelElement2 element;

    public ModelEndpoint(ModelElement2 element) {
        this.element = element;
    }

    public ModelElement2 getModelElement() {
        return element;
    }

    /** The shape or connector that presents the end on a diagram, where one does (ModelLinkUtil.getEndpoints). */
    private DiagramElement view;

    public ModelEndpoint(ModelElement2 element, DiagramElement view) {
        // Sets the element through the one-argument constructor; the view stays null when that
        // constructor is used.
        this(element);
        this.view = view;
    }

    /**
     * Returns the diagram view, not the model element.
     */
    public DiagramElement getElement() {
        return view;
    }
}
