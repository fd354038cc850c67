package app.ui;

/** The ORM details of an association (model type "ORMAssociationDetail"): how it is mapped (1 by foreign keys). */
public class AssociationDetail extends GenericModelElement {

    public static final String TYPE = "ORMAssociationDetail";

    public AssociationDetail(ElementType2 elementType) {
        super(elementType);
    }

    public int getMappingType() {
        // Both accessors use "mappingType"; renaming one alone loses the value.
        return getModelPropertyAsInt("mappingType");
    }

    public void setMappingType(int type) {
        setModelPropertyAsInt("mappingType", type);
    }
}
