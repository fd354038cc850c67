package app.ui;

/**
 * Base of the helpers that work on one model element: they hold the element they are for.
 */
public class ModelElementBase {

    /**
     * Null until setModelElement is called, since the no-argument constructor leaves it unset;
     * getModelElement may give null.
     */
    private ModelElement2 modelElement;

    public ModelElementBase() {
    }

    public ModelElement2 getModelElement() {
        return modelElement;
    }

    public void setModelElement(ModelElement2 modelElement) {
        this.modelElement = modelElement;
    }

    /**
     * Sets the properties of the element from the context when the element is made; a helper that
     * gives the element values overrides this and calls super first. The base gives none.
     */
    protected void initProperties(PropertyContext context) {
    }
}
