package app.ui;

/** A class of the model as the code sync sees it (FieldCreateAction). */
public class ClassElement extends SyncElement {

    public ClassElement(ModelElement2 clazz) {
        super(clazz);
    }

    /** The class it is nested in, else the model. */
    public SyncElement getParentElement() {
        ModelElement2 outer = enclosingClass(getModelElement());
        return outer != null ? new ClassElement(outer) : getModel();
    }

    public UmlModel getModel() {
        return new UmlModel(root(getModelElement()));
    }
}
