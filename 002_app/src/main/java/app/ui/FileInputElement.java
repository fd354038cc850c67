package app.ui;

/**
 * The model element of a web file input of a user interface diagram ("UIWebFileInput"): its id
 * ("elementId") and the file name it starts with.
 */
public class FileInputElement extends GenericModelElement {

    public FileInputElement(ElementType2 elementType) {
        super(elementType);
    }

    public void setInitialValue(String value) {
        // Kept as the element's "initialValue" model property.
        setModelPropertyAsString("initialValue", value);
    }
}
