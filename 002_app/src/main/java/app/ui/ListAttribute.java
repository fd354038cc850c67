package app.ui;

/**
 * An attribute whose value is a list of elements (or one element) of the types it allows.
 */
public class ListAttribute extends AssociationAttribute {

    public ListAttribute(String name, int typeCode, String[] allowedTypes) {
        // All arguments pass unchanged to AssociationAttribute.
        super(name, typeCode, allowedTypes);
    }
}
