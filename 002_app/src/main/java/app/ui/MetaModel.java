package app.ui;

/**
 * The description of a model element type under the name its XML schema classes use, with a
 * description text.
 */
public class MetaModel extends ModelTypeDescriptor {

    /**
     * Starts as an empty string, not null; setDescription may still store null.
     */
    private String description = "";

    public MetaModel(Class<? extends ModelElement2> elementClass, String name, boolean flag1, int value1,
            String[] childTypes, int value2, boolean flag2, String[] names1,
            String[] names2, boolean flag3, boolean flag4, boolean flag5, boolean flag6) {
        // The flags and values are passed to the base unchanged; this class adds only the
        // description.
        super(elementClass, name, flag1, value1, childTypes, value2, flag2, names1,
                names2, flag3, flag4, flag5, flag6);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
