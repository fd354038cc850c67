package app.ui;

/**
 * The model element of the Java code detail of a parameter (type JavaParameterCodeDetail).
 */
public class JavaParameterCodeDetail extends GenericModelElement {

    public JavaParameterCodeDetail(ElementType2 elementType) {
        // Only the element type is passed on. The class adds nothing of its own.
        super(elementType);
    }
}
