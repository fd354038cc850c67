package app.ui;

/**
 * The description of a model element type (as the simulation schemas name it), with the XML namespace its elements are written in.
 */
public class ModelSchema extends ModelTypeDescriptor {

    /**
     * Starts empty rather than null, so getNamespace is null only after setNamespace(null).
     */
    private String namespace = "";

    public ModelSchema(Class<? extends ModelElement2> elementClass, String name, boolean flag1, int value1,
            String[] childTypes, int value2, boolean flag2, String[] names1,
            String[] names2, boolean flag3, boolean flag4, boolean flag5, boolean flag6) {
        // All arguments go to the superclass unchanged.
        super(elementClass, name, flag1, value1, childTypes, value2, flag2, names1,
                names2, flag3, flag4, flag5, flag6);
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getNamespace() {
        return namespace;
    }
}
