package app.ui;

/**
 * A reference of a foreign key to a column of another table ("refColumn").
 */
public class ColumnRef extends GenericModelElement {

    public ColumnRef(ElementType2 elementType) {
        super(elementType);
    }

    public DbColumn getRefColumn() {
        ModelElement2 value = getModelPropertyAsMetaModelElement("refColumn");
        return value instanceof DbColumn ? (DbColumn) value : null;
    }
}
