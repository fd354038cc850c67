package app.ui;

/**
 * The kind of property through which an element holds another (AbstractModelElement.assignChild):
 * a single owned element, such as its tagged value container, or a list of owned elements.
 */
public enum ChildType {

    OWNED_ELEMENT, OWNED_LIST;

    /** The kind of an attribute of the type code given (MetaAttribute); null for one that owns nothing. */
    public static ChildType of(int typeCode) {
        // Any other code gives null, so callers must allow for null.
        return typeCode == MetaAttribute.OWNED_ELEMENT ? OWNED_ELEMENT
                : typeCode == MetaAttribute.OWNED_LIST ? OWNED_LIST : null;
    }
}
