package app.ui;

/**
 * A property that refers to elements of the allowed types, as the simulation schemas name it.
 */
public class PropertyDef extends MetaReference {

    /**
     * Hands the name, type code and allowed types to MetaReference unchanged.
     */
    public PropertyDef(String name, int typeCode, String[] allowedTypes) {
        super(name, typeCode, allowedTypes);
    }
}
