package app.ui;

/**
 * A classifier whose attributes and operations (its children of those types) have types a
 * refactoring's collection follows (ElementCollector).
 */
public class ClassifierAttributeModel extends GenericModelElement {

    public ClassifierAttributeModel(ElementType2 elementType) {
        // Adds nothing to GenericModelElement; the element type decides what it is.
        super(elementType);
    }
}
