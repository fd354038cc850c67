package app.ui;

/**
 * A reference to a class (a procedure's returnClass).
 */
public class ClassReference extends GenericModelElement {

    public ClassReference(ElementType2 elementType) {
        // Adds no behavior; the element type given decides what it is.
        super(elementType);
    }
}
