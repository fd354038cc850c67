package app.ui;

/**
 * The ORM details of an attribute (model type "ORMAttributeDetail"): the column it is mapped to
 * and how (1 a column, 2 transient: none).
 */
public class AttributeDetail extends GenericModelElement {

    public static final String TYPE = "ORMAttributeDetail";

    public AttributeDetail(ElementType2 elementType) {
        super(elementType);
    }

    public DbColumn getColumn() {
        ModelElement2 column = getModelPropertyAsMetaModelElement("column");
        // Null where no column is set or the stored element is not a DbColumn.
        return column instanceof DbColumn ? (DbColumn) column : null;
    }

    public void setColumn(DbColumn column) {
        setModelPropertyAsMetaModelElement("column", column);
    }

    public int getMappingType() {
        // 1 maps to the column, 2 is transient and has no column; other numbers are not named.
        return getModelPropertyAsInt("mappingType");
    }

    public void setMappingType(int type) {
        setModelPropertyAsInt("mappingType", type);
    }
}
