package app.ui;

/** A class of the model (model type "Class"): a model element that is a ClassElement. */
public class ClassModelElement extends GenericModelElement implements ClassElement {

    public ClassModelElement(ElementType2 elementType) {
        super(elementType);
    }

    public ModelElement2 getModelElement() {
        return this;
    }

    public UmlModel getModel() {
        return new UmlModel(SyncElement.root(this));
    }
}
