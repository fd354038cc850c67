package app.ui;

/**
 * A type as code names it: its qualified name (the simple name after the last dot) and, for an
 * array, its array specifier ("[]").
 */
public class InheritanceRef {

    private final String qualifiedName;

    private String arraySpecifier;

    public InheritanceRef(String qualifiedName) {
        this.qualifiedName = qualifiedName;
    }

    public String getQualifiedName() {
        return qualifiedName;
    }

    public String getName() {
        // With no dot, lastIndexOf gives -1 and the whole name is returned: "java.util.List" gives
        // "List", "Order" stays "Order".
        return qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1);
    }

    /** The array specifier, or null. */
    public String getArraySpecifier() {
        return arraySpecifier;
    }

    public void setArraySpecifier(String arraySpecifier) {
        this.arraySpecifier = arraySpecifier;
    }

    public boolean equals(Object other) {
        // The same class is required, so a subclass instance never equals a plain one even with
        // equal names.
        return other instanceof InheritanceRef && getClass() == other.getClass()
                && qualifiedName.equals(((InheritanceRef) other).qualifiedName)
                && ObjectUtil.areEqual(arraySpecifier, ((InheritanceRef) other).arraySpecifier);
    }

    public int hashCode() {
        // Only the qualified name is hashed; this is consistent with equals, because equal refs
        // always share it.
        return qualifiedName.hashCode();
    }

    public String toString() {
        // A null specifier prints the bare name; with "[]", "Order" prints as "Order[]".
        return arraySpecifier == null ? qualifiedName : qualifiedName + arraySpecifier;
    }

    /** The name the type is known by (the qualified name as written). */
    public String getTypeName() {
        return qualifiedName;
    }

    /** The simple name (after the last dot). */
    public String getSimpleName() {
        return getName();
    }

    private InheritanceRef[] typeArguments = new InheritanceRef[0];

    /** The type's arguments ("List<Order>": Order); none for a plain type. */
    public InheritanceRef[] getTypeArguments() {
        // The array is copied both ways, so no caller can change this ref's arguments through it;
        // the argument refs themselves are shared.
        return typeArguments.clone();
    }

    public void setTypeArguments(InheritanceRef[] typeArguments) {
        this.typeArguments = typeArguments.clone();
    }
}
