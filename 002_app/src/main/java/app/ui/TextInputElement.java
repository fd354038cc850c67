package app.ui;

/**
 * The model element of a web text input of a user interface diagram ("UIWebTextInput"): its id
 * ("elementId"), the kind of input (a code, 0 for plain text), the value it starts with and the
 * hint it shows while empty.
 */
public class TextInputElement extends GenericModelElement {

    public TextInputElement(ElementType2 elementType) {
        super(elementType);
    }

    public void setInputType(int inputType) {
        // 0 is plain text; other codes are stored as given, unchecked.
        setModelPropertyAsInt("inputType", inputType);
    }

    public void setInitialValue(String value) {
        // Stored under "initialValue"; null where the input starts empty.
        setModelPropertyAsString("initialValue", value);
    }

    public void setPlaceholder(String placeholder) {
        setModelPropertyAsString("placeholder", placeholder);
    }
}
