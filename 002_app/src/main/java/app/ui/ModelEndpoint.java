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
}
