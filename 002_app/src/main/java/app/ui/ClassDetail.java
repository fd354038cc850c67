package app.ui;

/**
 * The ORM details of a class (model type "ORMClassDetail"): the table it is mapped to, how its
 * subclasses are mapped (0 single table, 1 joined, 2 table per class) and the value that tells its
 * rows apart in a single table (its discriminator value; null for the one built).
 */
public class ClassDetail extends GenericModelElement {

    /**
     * The model type the details are stored under.
     */
    public static final String TYPE = "ORMClassDetail";

    public ClassDetail(ElementType2 elementType) {
        super(elementType);
    }

    public ModelElement2 getTable() {
        // The property names are the keys the values are stored under. Renaming one no longer
        // finds values already saved under the old name.
        return getModelPropertyAsMetaModelElement("table");
    }

    public void setTable(ModelElement2 table) {
        setModelPropertyAsMetaModelElement("table", table);
    }

    /**
     * Not range-checked here; whatever int is stored is returned, so callers meet values other
     * than 0 to 2 as they are.
     */
    public int getInheritanceType() {
        return getModelPropertyAsInt("inheritanceType");
    }

    public void setInheritanceType(int type) {
        setModelPropertyAsInt("inheritanceType", type);
    }

    public String getDiscriminatorValue() {
        return getModelPropertyAsString("discriminatorValue");
    }

    public void setDiscriminatorValue(String value) {
        setModelPropertyAsString("discriminatorValue", value);
    }
}
