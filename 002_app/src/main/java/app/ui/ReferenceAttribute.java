package app.ui;

/**
 * A property that refers to elements of the allowed types, as the code detail definitions name it.
 */
public class ReferenceAttribute extends MetaReference {

    /**
     * Takes the same arguments as MetaReference and adds no behaviour of its own.
     */
    public ReferenceAttribute(String name, int typeCode, String[] allowedTypes) {
        super(name, typeCode, allowedTypes);
    }
}
