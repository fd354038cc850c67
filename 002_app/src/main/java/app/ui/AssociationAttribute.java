package app.ui;

/**
 * An attribute whose value is one element or a list of elements, of the types it allows (null
 * allows any type).
 */
public class AssociationAttribute extends MetaAttribute {

    private final String[] allowedTypes;

    public AssociationAttribute(String name, int typeCode, String[] allowedTypes) {
        super(name, typeCode);
        this.allowedTypes = allowedTypes;
    }

    /** The types the attribute's elements may have; null where any type is allowed. */
    public String[] getAllowedTypes() {
        // A copy, so callers cannot change the allowed types.
        return allowedTypes == null ? null : allowedTypes.clone();
    }

    /** True when an element of the type may be the attribute's value. */
    public boolean allows(String type) {
        if (allowedTypes == null) {
            return true;
        }
        for (int i = 0; i < allowedTypes.length; i++) {
            // An exact, case-sensitive match; a null type is never allowed while types are listed.
            if (allowedTypes[i].equals(type)) {
                return true;
            }
        }
        return false;
    }
}
