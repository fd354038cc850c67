package app.ui;

/**
 * The definition of an element type as its descriptor gives it: a ModelTypeDefinition whose
 * display name is its label.
 */
public class ElementDescriptor extends ModelTypeDefinition {

    public ElementDescriptor(Class<? extends ModelElement2> elementClass, String name, boolean flag1, int value1,
            String[] childTypes, int value2, boolean flag2, String[] names1, String[] names2, boolean flag3,
            boolean flag4, boolean flag5, boolean flag6) {
        super(elementClass, name, flag1, value1, childTypes, value2, flag2, names1, names2, flag3, flag4, flag5, flag6);
    }

    /**
     * The label is not a field of its own. Reading and writing it go to the display name.
     */
    public String getLabel() {
        return getDisplayName();
    }

    public void setLabel(String label) {
        setDisplayName(label);
    }
}
