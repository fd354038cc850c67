package app.ui;

/**
 * The definition of an element type, registered with the schema (SchemaRegistry.define): its
 * class and name, the types of the children its elements may have, its attributes and the name
 * users read. ModelTypeDescriptor is the same definition under the names its descriptor classes
 * use.
 */
public class ModelTypeDefinition extends ElementType2 {

    private final String[] childTypes;
    private String displayName;

    /**
     * The type of the class and name whose elements may hold children of the child types. The
     * other arguments are not kept: nothing in the program reads them.
     */
    public ModelTypeDefinition(Class<? extends ModelElement2> elementClass, String name, boolean flag1, int value1,
            String[] childTypes, int value2, boolean flag2, String[] names1, String[] names2, boolean flag3,
            boolean flag4, boolean flag5, boolean flag6) {
        super(elementClass, name);
        this.childTypes = childTypes == null ? new String[0] : (String[]) childTypes.clone();
        this.displayName = name;
    }

    public String[] getChildTypes() {
        return (String[]) childTypes.clone();
    }

    /** True when an element of this type may hold a child of the type. */
    public boolean allowsChild(String type) {
        for (int i = 0; i < childTypes.length; i++) {
            if (childTypes[i].equals(type)) {
                return true;
            }
        }
        return false;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    private String defaultName = "";

    /** The name a new element of the type gets. */
    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public String getDefaultName() {
        return defaultName;
    }

    /** Adds a property (attribute) of the type's elements. */
    public void addProperty(MetaAttribute property) {
        addAttribute(property);
    }
}
