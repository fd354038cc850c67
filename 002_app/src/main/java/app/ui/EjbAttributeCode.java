package app.ui;

/**
 * The model element of the EJB code detail of an attribute (type EJBAttributeCodeDetail).
 */
public class EjbAttributeCode extends GenericModelElement {

    /**
     * The element type is passed unchanged to GenericModelElement.
     */
    public EjbAttributeCode(ElementType2 elementType) {
        super(elementType);
    }
}
