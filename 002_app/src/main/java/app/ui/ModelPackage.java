package app.ui;

/** A package of the model (model type "Package"): it holds elements and is never a duplicate of them. */
public class ModelPackage extends GenericModelElement {

    /**
     * The element type is handed on unchanged; the package adds no state of its own.
     */
    public ModelPackage(ElementType2 elementType) {
        super(elementType);
    }
}
