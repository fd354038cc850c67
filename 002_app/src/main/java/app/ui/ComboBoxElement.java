package app.ui;

/**
 * The model element of a web combo box of a user interface diagram ("UIWebComboBox"): its id
 * ("elementId") and its items, one a line.
 */
public class ComboBoxElement extends GenericModelElement {

    public ComboBoxElement(ElementType2 elementType) {
        super(elementType);
    }

    public void setItems(String items) {
        // All the items are stored as one text under "items", one item a line.
        setModelPropertyAsString("items", items);
    }
}
