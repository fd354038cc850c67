package app.ui;

/**
 * A model link's end: the model and the shape that shows it (ModelLinkUtil).
 */
public class ModelLinkPair {

    private final ModelElement2 model;
    /**
     * The shape may be null where a model is linked without one (addLink).
     */
    private final DiagramElement view;

    public ModelLinkPair(ModelElement2 model, DiagramElement view) {
        this.model = model;
        this.view = view;
    }

    public ModelElement2 getModel() {
        return model;
    }

    public DiagramElement getView() {
        return view;
    }
}
