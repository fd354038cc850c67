package app.ui;

/**
 * The model element of a web list control of a user interface diagram ("UIWebList"): its id
 * ("elementId"), items and whether several can be selected.
 */
public class WebListElement extends ListElement {

    public WebListElement(ElementType2 elementType) {
        // All state comes from ListElement; the element type passes through unchanged.
        super(elementType);
    }
}
