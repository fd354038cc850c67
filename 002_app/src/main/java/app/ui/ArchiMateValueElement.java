package app.ui;

/**
 * The model element of an ArchiMate value (type ArchiMateValue).
 */
public class ArchiMateValueElement extends GenericModelElement {

    public ArchiMateValueElement(ElementType2 elementType) {
        // The element type is handed to GenericModelElement unchanged; nothing is added.
        super(elementType);
    }
}
