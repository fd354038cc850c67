package app.ui;

/**
 * A property that refers to elements of the allowed types, as the business process profiles name it.
 */
public class MetaRelation extends MetaReference {

    public MetaRelation(String name, int typeCode, String[] allowedTypes) {
        // Behaves as MetaReference; null allowed types means any type.
        super(name, typeCode, allowedTypes);
    }
}
