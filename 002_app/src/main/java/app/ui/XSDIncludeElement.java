package app.ui;

/**
 * An include of another XML schema in a schema. (type XSDInclude)
 */
public class XSDIncludeElement extends GenericModelElement {

    public XSDIncludeElement(ElementType2 elementType) {
        super(elementType);
    }

    /** A new element of the type as the schema defines it. */
    public XSDIncludeElement() {
        // Looks the type up by the name XSDInclude in the schema registry at each construction.
        this(SchemaRegistry.getInstance().getElementType("XSDInclude"));
    }
}
