package app.ui;

/**
 * An attribute that holds a collection of elements (or one element) of the allowed types, as the
 * XML schema descriptions name it.
 */
public class MetaCollectionAttribute extends MetaReference {

    public MetaCollectionAttribute(String name, int typeCode, String[] allowedTypes) {
        // MetaReference copies the allowed types; null means any type.
        super(name, typeCode, allowedTypes);
    }
}
