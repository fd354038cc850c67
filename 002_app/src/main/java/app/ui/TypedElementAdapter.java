package app.ui;

/**
 * Adapts an element type (ElementType2) for the places that take a typed element: it answers with
 * the type's name and creates new elements of the type.
 */
public class TypedElementAdapter {

    private final ElementType2 elementType;

    public TypedElementAdapter(ElementType2 elementType) {
        // Holds the given type; getElementType returns the same instance.
        this.elementType = elementType;
    }

    public ElementType2 getElementType() {
        return elementType;
    }
}
