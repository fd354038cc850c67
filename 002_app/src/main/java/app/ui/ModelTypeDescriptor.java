package app.ui;

/**
 * The definition of an element type (ModelTypeDefinition) under the name its descriptor classes
 * use: a caption (the name users read), a type name and a category, and the type's properties.
 */
public class ModelTypeDescriptor extends ModelTypeDefinition {

    private String typeName;

    private String category;

    public ModelTypeDescriptor(Class<? extends ModelElement2> elementClass, String name, boolean flag1, int value1,
            String[] childTypes, int value2, boolean flag2, String[] names1, String[] names2, boolean flag3,
            boolean flag4, boolean flag5, boolean flag6) {
        super(elementClass, name, flag1, value1, childTypes, value2, flag2, names1, names2, flag3, flag4, flag5, flag6);
        this.typeName = name;
    }

    /** The name users read for the type. */
    public void setCaption(String caption) {
        setDisplayName(caption);
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
