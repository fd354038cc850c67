package app.ui;

/**
 * An attribute of an element type that refers to elements of the allowed types, as the glossary
 * type definitions name it.
 */
public class TypedAttribute extends MetaReference {

    public TypedAttribute(String name, int typeCode, String[] allowedTypes) {
        // allowedTypes names the element types that a referenced element may have.
        super(name, typeCode, allowedTypes);
    }
}
