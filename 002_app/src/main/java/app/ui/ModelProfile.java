package app.ui;

/**
 * The description of a model element type (as the business process profiles name it), with the kind of element it is (such as "Process") and its members.
 */
public class ModelProfile extends ModelTypeDescriptor {

    private String elementType;

    public ModelProfile(Class<? extends ModelElement2> elementClass, String name, boolean flag1, int value1,
            String[] childTypes, int value2, boolean flag2, String[] names1,
            String[] names2, boolean flag3, boolean flag4, boolean flag5, boolean flag6) {
        // Everything goes to the descriptor unchanged. elementType is not set here and stays null
        // until setElementType is called.
        super(elementClass, name, flag1, value1, childTypes, value2, flag2, names1,
                names2, flag3, flag4, flag5, flag6);
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public String getElementType() {
        return elementType;
    }

    /** Adds a member (property) of the type's elements. */
    public void addMember(MetaAttribute member) {
        // Members are stored as the descriptor's attributes, so they are read back wherever
        // attributes are.
        addAttribute(member);
    }
}
