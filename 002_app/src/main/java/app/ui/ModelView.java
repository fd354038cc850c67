package app.ui;

/**
 * A presentation of a model element on a diagram; the element lists its views
 * (ModelElement2.toModelViewArray) so that both sides find each other.
 */
public class ModelView {

    private ModelElement2 modelElement;

    public ModelView() {
    }

    public ModelView(ModelElement2 modelElement) {
        this.modelElement = modelElement;
    }

    public ModelElement2 getModelElement() {
        return modelElement;
    }

    public void setModelElement(ModelElement2 modelElement) {
        this.modelElement = modelElement;
    }

    public ModelElement2 getMetaModelElement() {
        return modelElement;
    }

    public ModelElement2 getModelObject() {
        return modelElement;
    }
}
