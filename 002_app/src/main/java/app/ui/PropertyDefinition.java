package app.ui;

/**
 * A property of an element type that refers to elements of the allowed types, as the type
 * definitions name it.
 */
public class PropertyDefinition extends MetaReference {

    /**
     * Hands the name, type code and allowed types to MetaReference unchanged.
     */
    public PropertyDefinition(String name, int typeCode, String[] allowedTypes) {
        super(name, typeCode, allowedTypes);
    }
}
