package app.ui;

/**
 * A class of the model as the code sync sees it (FieldCreateAction), wrapping its model element;
 * the model's classes themselves are ClassElements too (ClassModelElement).
 */
public class SyncClassElement extends SyncElement implements ClassElement {

    public SyncClassElement(ModelElement2 clazz) {
        super(clazz);
    }

    /** The class it is nested in, else the model. */
    public SyncElement getParentElement() {
        // Only a parent of model type Class counts as enclosing. A class inside a package resolves
        // to the model.
        ModelElement2 outer = enclosingClass(getModelElement());
        // A new wrapper is made on each call, so a status set on one wrapper is not seen on
        // another.
        return outer != null ? new SyncClassElement(outer) : getModel();
    }

    public UmlModel getModel() {
        return new UmlModel(root(getModelElement()));
    }

    /** The property of the class's model element. */
    public ModelProperty getModelPropertyByName(String key) {
        return getModelElement().getModelPropertyByName(key);
    }
}
