package app.ui;

/**
 * A model element as the plug-in API shows it, given by getElement (a ModelWrapper whose model is
 * that element).
 */
public abstract class ModelWrapperBase extends ModelWrapper {

    public abstract ModelElement2 getElement();

    @Override
    public ModelElement2 getModel() {
        // getModel and getElement always give the same element.
        return getElement();
    }
}
