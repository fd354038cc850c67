package app.ui;

/** A property that holds an element's stereotypes (StereotypesProperty), as a list. */
public interface StereotypeHolder {

    /**
     * The list the property keeps the element's stereotypes in.
     */
    AddressList getAddressList();
}
