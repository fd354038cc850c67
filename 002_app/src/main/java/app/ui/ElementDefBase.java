package app.ui;

/**
 * The definition of an element type of the process diagrams, which also has a short name.
 */
public class ElementDefBase extends ModelTypeDefinition {

    private String shortName;

    public ElementDefBase(Class<? extends ModelElement2> elementClass, String name, boolean flag1, int value1,
            String[] childTypes, int value2, boolean flag2, String[] names1, String[] names2, boolean flag3,
            boolean flag4, boolean flag5, boolean flag6) {
        super(elementClass, name, flag1, value1, childTypes, value2, flag2, names1, names2, flag3, flag4, flag5, flag6);
        // The short name starts as the name. setShortName changes only the short name, never the
        // name given to super.
        this.shortName = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
