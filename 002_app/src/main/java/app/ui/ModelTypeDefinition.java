package app.ui;

/**
 * The definition of an element type, registered with the schema (SchemaRegistry.define): a
 * ModelTypeDescriptor (its class and name, its attributes and the name users read) that also
 * knows the types of the children its elements may have.
 */
public class ModelTypeDefinition extends ModelTypeDescriptor {

    private final String[] childTypes;

    /**
     * The type of the class and name whose elements may hold children of the child types. The
     * other arguments are not kept: nothing in the program reads them.
     */
    public ModelTypeDefinition(Class<? extends ModelElement2> elementClass, String name, boolean flag1, int value1,
            String[] childTypes, int value2, boolean flag2, String[] names1, String[] names2, boolean flag3,
            boolean flag4, boolean flag5, boolean flag6) {
        super(elementClass, name, flag1, value1, childTypes, value2, flag2, names1, names2, flag3, flag4, flag5, flag6);
        // A null list becomes an empty one, so allowsChild and getChildTypes never meet null. The
        // clone keeps later changes to the caller's array out of the type.
        this.childTypes = childTypes == null ? new String[0] : childTypes.clone();
    }

    public String[] getChildTypes() {
        // This is a copy, so callers cannot change which children the type allows.
        return childTypes.clone();
    }

    /** True when an element of this type may hold a child of the type. */
    public boolean allowsChild(String type) {
        for (int i = 0; i < childTypes.length; i++) {
            // The match is exact and case-sensitive, and a null type matches nothing.
            if (childTypes[i].equals(type)) {
                return true;
            }
        }
        return false;
    }
}
