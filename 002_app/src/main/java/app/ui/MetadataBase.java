package app.ui;

/**
 * The description of a model element type (as the EJB code detail metadata names it), with the
 * default value of the name of a new element of the type.
 */
public class MetadataBase extends ModelTypeDescriptor {

    /**
     * Null until setDefault is called, and getDefault returns null until then.
     */
    private String defaultName;

    public MetadataBase(Class<? extends ModelElement2> elementClass, String name, boolean flag1, int value1,
            String[] childTypes, int value2, boolean flag2, String[] names1,
            String[] names2, boolean flag3, boolean flag4, boolean flag5, boolean flag6) {
        // The flags and values are passed to the base unchanged; this class adds only the default
        // name.
        super(elementClass, name, flag1, value1, childTypes, value2, flag2, names1,
                names2, flag3, flag4, flag5, flag6);
    }

    /** The name a new element of the type gets. */
    public void setDefault(String defaultName) {
        this.defaultName = defaultName;
    }

    public String getDefault() {
        return defaultName;
    }
}
