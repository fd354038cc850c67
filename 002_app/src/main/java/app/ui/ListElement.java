package app.ui;

/**
 * A model element that lives in a list: in an ElementList2 of its owner, or the items of a web
 * list control of a user interface diagram (WebListElement). Its properties are the attributes
 * its type declares (GenericModelElement).
 */
public abstract class ListElement extends GenericModelElement {

    /**
     * The element type decides which attributes exist; the setters below write two of them by
     * their attribute names.
     */
    protected ListElement(ElementType2 elementType) {
        super(elementType);
    }

    /** Whether more than one of the list's items can be selected ("multipleSelection"). */
    public void setMultipleSelection(boolean multiple) {
        setModelPropertyAsBoolean("multipleSelection", multiple);
    }

    /** The list's items, one a line ("items"). */
    public void setItems(String items) {
        setModelPropertyAsString("items", items);
    }
}
