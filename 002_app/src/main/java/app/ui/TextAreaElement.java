package app.ui;

/**
 * The model element of a web text area of a user interface diagram ("UIWebTextArea"): its id
 * ("elementId"), the text it starts with and the hint it shows while empty.
 */
public class TextAreaElement extends GenericModelElement {

    public TextAreaElement(ElementType2 elementType) {
        super(elementType);
    }

    public void setInitialValue(String value) {
        // The text the area starts with, stored as a string property.
        setModelPropertyAsString("initialValue", value);
    }

    public void setPlaceholder(String placeholder) {
        // The hint shown while the area is empty.
        setModelPropertyAsString("placeholder", placeholder);
    }
}
